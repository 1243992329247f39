/*
 * Contract for issuing HTTP requests through Apache HttpCore types against a host and port given
 * to init, with optional no-op hooks around the call.
 */
package cn.obvanex.rpc.handler;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

public interface IRpcHandler {

    /** 自定义前置操作（如自定义添加公共头） */
    default void preposition(HttpRequest request) {

    }

    /**
     * 初始化时的准备操作，参数为目标host与port.
     */
    void init(String host, Integer port);

    /** 统一发起Http请求 */
    HttpResponse handler(HttpRequest request);

    /** 自定义后置操作(如对返回数据的解析，将其转化为统一格式) */
    default void postposition(HttpResponse httpResponse) {

    }
}
