package cn.calmebex.base.net.exception;

public class ApiException extends RuntimeException {
}
