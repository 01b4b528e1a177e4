/*
 * Screen that lists phone-book numbers and starts an SMS invite. onCreate reads the class id,
 * loads every contact that has a number into contacts as [name, number] pairs through
 * loadContacts, and shows them with the inner ContactAdapter. A row click passes that row's number
 * to invite, which opens an SMS to that number with the invite text. contacts is filled once, in
 * onCreate, and the adapter reads it directly.
 */
package contact;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welnonia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请通讯录好友加入班级：列出手机通讯录里的联系人和号码，点一位就打开短信，带上邀请文字和班级号。
 * 启动时 "bundle" 里要有 "classid"（班级 id）。
 */
public class ContactsActivity extends AppCompatActivity {

    private final List<String[]> contacts = new ArrayList<>();
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_contacts);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle or key leaves classId null, and invite then puts "" into the text.
        classId = bundle == null ? null : bundle.getString("classid");

        ((TextView) findViewById(R.id.contact_title)).setText("邀请通讯录好友");
        findViewById(R.id.contact_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView emptyTv = (TextView) findViewById(R.id.contact_empty);
        ListView listView = (ListView) findViewById(R.id.contact_list);
        // The empty view shows while the list has no rows, whether the phone book is empty or
        // could not be read.
        listView.setEmptyView(emptyTv);
        // The permission message replaces the layout's text only when the query was refused.
        if (!loadContacts()) {
            emptyTv.setText("没有读取通讯录的权限");
        }
        listView.setAdapter(new ContactAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions map one-to-one onto contacts, so the position indexes it directly.
                invite(contacts.get(position)[1]);
            }
        });
    }

    /**
     * 读出有号码的联系人（姓名、号码），按姓名排序；没有权限时返回 false
     */
    private boolean loadContacts() {
        Cursor cursor;
        try {
            // The Phone table has one row per number, so a contact with two numbers appears twice.
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        } catch (SecurityException e) {
            // Without contacts permission the provider throws SecurityException, which is reported
            // as false.
            return false;
        }
        if (cursor == null) {
            // A null cursor counts as success with no rows.
            return true;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Blank numbers are skipped.
                if (number != null && number.trim().length() > 0) {
                    // The name falls back to the number. Only spaces are removed, so "138 1234
                    // 5678" becomes "13812345678" but dashes stay.
                    contacts.add(new String[]{name == null ? number : name, number.replace(" ", "")});
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading throws.
            cursor.close();
        }
        return true;
    }

    private void invite(String number) {
        // An smsto: URI opens a messaging app addressed to the number without sending anything.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        // contact_invite_sms is formatted with the app name and the class id as its two arguments.
        intent.putExtra("sms_body", getString(R.string.contact_invite_sms, getString(R.string.app_name), classId == null ? "" : classId));
        // Null when no app handles SENDTO for smsto:, and startActivity would then throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "无法发送短信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the activity's contacts list directly rather than a copy.
     */
    private class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return contacts.size();
        }

        @Override
        public String[] getItem(int position) {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, but its two TextViews are looked up again on every bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.contact_row, parent, false);
            }
            String[] contact = getItem(position);
            ((TextView) convertView.findViewById(R.id.contact_row_name)).setText(contact[0]);
            ((TextView) convertView.findViewById(R.id.contact_row_number)).setText(contact[1]);
            return convertView;
        }
    }
}
