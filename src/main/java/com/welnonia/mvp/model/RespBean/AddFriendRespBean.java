/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.welnonia.mvp.model.RespBean;

public class AddFriendRespBean  {
}
