package br.com.calretec.config;

import java.util.Objects;

/**
 * Host, path and secure flag. Setters return this for chaining. Unset fields read as null or
 * false.
 */
public class Endpoint {
	private String host;
	private String path;
	private boolean secure;

	public Endpoint setHost(String host) {
		this.host = host;
		return this;
	}

	public Endpoint setSecure(boolean secure) {
		this.secure = secure;
		return this;
	}

	public String getHost() {
		return host;
	}

	public Endpoint setPath(String path) {
		this.path = path;
		return this;
	}

	public String getPath() {
		return path;
	}

	public boolean isSecure() {
		return secure;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Endpoint)) return false;
		Endpoint e = (Endpoint) o;
		return secure == e.secure && Objects.equals(host, e.host) && Objects.equals(path, e.path);
	}

	@Override
	public int hashCode() {
		return Objects.hash(host, path, secure);
	}
}
