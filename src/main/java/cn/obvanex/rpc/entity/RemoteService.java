/*
 * Holds the host and port of one remote service, as a plain mutable value object.
 */
package cn.obvanex.rpc.entity;

public class RemoteService {

	private String host;

	private Integer port;

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}
}
