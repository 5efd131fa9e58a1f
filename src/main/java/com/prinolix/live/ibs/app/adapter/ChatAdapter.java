/*
 * Declares a public class in the adapter package with no members.
 */
package com.prinolix.live.ibs.app.adapter;

public class ChatAdapter {
}
