package br.com.calretec.heartbeat.token;

/** A one-time code and the seconds left in its period. */
public class TokenResponse {

    private final String token;
    private final int secondsLeft;

    public TokenResponse(String token, int secondsLeft) {
        this.token = token;
        this.secondsLeft = secondsLeft;
    }

    public String getToken() {
        return token;
    }

    public int getSecondsLeft() {
        return secondsLeft;
    }
}
