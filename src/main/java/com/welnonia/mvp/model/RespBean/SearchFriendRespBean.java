/*
 * Declares an empty response type whose instances carry no fields or behaviour.
 */
package com.welnonia.mvp.model.RespBean;

public class SearchFriendRespBean {

}
