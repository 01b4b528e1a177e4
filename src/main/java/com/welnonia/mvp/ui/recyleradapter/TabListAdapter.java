/*
 * Binds a contact list of TabListRespBean items, where each row shows an avatar, a name and a
 * relation icon. Sticky headers are grouped by the first character of each item's sort letters,
 * and getPositionForSection and getIndexItem let an index widget jump to or label a letter. A tap
 * on a row opens UserInfoActivity. A tap on the icon either shows a toast or opens
 * AddFriendActivity, depending on the relation worked out at bind time. The adapter also holds a
 * list of swipe layouts that closeOpenedSwipeItemLayoutWithAnim closes and empties.
 */
package com.welnonia.mvp.ui.recyleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnonia.R;
import com.welnonia.app.utils.Utils;
import com.welnonia.mvp.model.RespBean.TabListRespBean;
import com.welnonia.mvp.ui.activity.AddFriendActivity;
import com.welnonia.mvp.ui.activity.UserInfoActivity;
import com.welnonia.mvp.ui.widget.IndexAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.UiUtils;

import glideimageview.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import photopicker.widget.BGAImageView;

import yylib.adapter.BaseAdapter;
import yylib.adapter.expand.StickyRecyclerHeadersAdapter;
import yylib.widget.SwipeItemLayout;

public class TabListAdapter extends BaseAdapter<TabListRespBean, TabListAdapter.ContactViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, IndexAdapter {
    /**
     * Swipe layouts that closeOpenedSwipeItemLayoutWithAnim closes and then forgets.
     */
    private List<SwipeItemLayout> mOpenedSil = new ArrayList<>();
    private Context context;
    private List<TabListRespBean> listRespBeen;

    public TabListAdapter(List<TabListRespBean> originalList,Context context) {
        // Items reach the base adapter through addAll. The original list reference is also kept,
        // because getPositionForSection reads from it directly.
        this.addAll(originalList);
        this.context = context;
        listRespBeen = originalList;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tablist_content, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position) {
        TextView textView = holder.mName;
        final TabListRespBean item = getItem(position);

        // The icon path is prefixed with a slash and passed through Utils.StrParse together with
        // the default avatar.
        String url = Utils.StrParse(new StringBuilder().append("/").append(item.getUserIcon()).toString(),R.drawable.avatar_default_big);
        GlideImageLoader imageLoader = new GlideImageLoader(holder.headCircleImg);
        RequestOptions options = new RequestOptions();
        // The same drawable serves as both placeholder and error image, so a slow or failed load
        // still shows the default avatar.
        options.placeholder(R.drawable.avatar_default_big);
        options.error(R.drawable.avatar_default_big);
        imageLoader.load(url,options);

        String userRelation = item.getUserRelation();
        // Stays -1 when userRelation is empty or is not an integer. For example, "2" gives 2,
        // while "abc" hits the catch and leaves -1.
        int urelation = -1;
        if (!TextUtils.isEmpty(userRelation)) {
            try {
                urelation = Integer.valueOf(userRelation);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // getType must not be null here. For "class" and "friend" items, the true name is shown
        // and the relation is forced to 0, so whatever userRelation says is overridden.
        if(item.getType().equals("class")||item.getType().equals("friend")){
            textView.setText(item.getUserTrueName());
            urelation=0;
        }else{
            textView.setText(item.getUserNickName());

        }

        /**
         * 0：是好友
         2：未经好友本人通过
         1：不是好友，可以加为好友
         */
        switch (urelation){
            // Any relation other than -1, 0, 1 or 2 matches no case. A recycled view then keeps
            // the icon state set by the item it showed before.
            case -1:
                holder.rightImgView.setVisibility(View.VISIBLE);
                holder.rightImgView.setImageResource(R.drawable.friend_yes);
                break;
            case 0:
                if(item.getType().equals("class")||item.getType().equals("friend")){
                    holder.rightImgView.setVisibility(View.INVISIBLE);
                    holder.rightImgView.setClickable(false);
                    break;
                }
                holder.rightImgView.setVisibility(View.INVISIBLE);
                holder.rightImgView.setClickable(false);
                break;
            case 1:
                holder.rightImgView.setVisibility(View.VISIBLE);
                holder.rightImgView.setImageResource(R.drawable.friend_no);
                break;
            case 2:
                holder.rightImgView.setVisibility(View.VISIBLE);
                holder.rightImgView.setImageResource(R.drawable.friend_yes);
                break;
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data=new Bundle();
                data.putString("FriendUserID",item.getUserID());
                data.putString("type",item.getType());
                Intent intent=new Intent(context, UserInfoActivity.class);
                intent.putExtra("bundle",data);
                UiUtils.startActivity(intent);
            }
        });
        // The anonymous listener can only capture an effectively final local, so the relation
        // computed for this bind is frozen here.
        final int finalUrelation = urelation;
        holder.rightImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 and 0 both give the already-friends toast, 2 reports a pending request, and 1
                // opens AddFriendActivity with the user ID, IM user ID and type.
                switch (finalUrelation) {
                    case 0:
                        Toast.makeText(context,"已经是好友",Toast.LENGTH_LONG).show();
                        break;
                    case 1:
                        Bundle data=new Bundle();
                        data.putString("FriendUserID",item.getUserID());
                        data.putString("FriendHXID",item.getIMUserID());
                        data.putString("type",item.getType());
                        Intent intent=new Intent(context, AddFriendActivity.class);
                        intent.putExtra("bundle",data);
                        UiUtils.startActivity(intent);
                        break;
                    case 2:
                        Toast.makeText(context,"待定已申请好友对方没通过",Toast.LENGTH_LONG).show();
                        break;
                    case -1:
                        Toast.makeText(context,"已经是好友",Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });

    }

    @Override
    public long getHeaderId(int i) {
        // Rows whose sort letters start with the same character share a header; for example, "B"
        // gives the id 66. The comparison is case-sensitive, so "b" (98) and "B" get separate
        // headers, and an empty string throws.
        return getItem(i).getSortLetters().charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tablist_head, viewGroup, false);
        // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is needed.
        // The root of item_tablist_head must be a TextView, because onBindHeaderViewHolder casts
        // itemView to one.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextView textView = (TextView) viewHolder.itemView;
        // The header text is the same first character that getHeaderId uses as the id, so a
        // header's label always matches its group.
        String showValue = String.valueOf(getItem(i).getSortLetters().charAt(0));
        textView.setText(showValue);
    }


    /**
     * Returns the first index whose upper-cased first sort character equals section, or -1 when
     * none does. For sort letters "a", "b", "b", section 'B' gives 1. The loop reads listRespBeen
     * but is bounded by getItemCount.
     */
    public int getPositionForSection(char section){
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = listRespBeen.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public BGAImageView headCircleImg;
        public ImageView rightImgView;
        public RelativeLayout itemLayout;

        /**
         * All child views are looked up once here, so onBindViewHolder only reads fields.
         */
        public ContactViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tab_list_content_tv);
            headCircleImg = (BGAImageView) itemView.findViewById(R.id.iv_avatar);
            rightImgView = (ImageView) itemView.findViewById(R.id.tab_list_right_content_img);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
        }

    }

    /**
     * 关闭所有都带动画
     */
    public void closeOpenedSwipeItemLayoutWithAnim(){
        // Every tracked swipe layout is closed with animation before the list is cleared, so later
        // calls start from an empty list.
        for (SwipeItemLayout sil:mOpenedSil){
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    @Override
    public String getIndexItem(int position) {
        // Gives the index widget the whole sort-letter string, not just its first character.
        return getItem(position).getSortLetters();
    }
}
