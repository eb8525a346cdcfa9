package br.com.calretec.heartbeat.userinfo;

/** The user details carried in a session report; the app sets none. */
public class UserInfoPayload {
}
