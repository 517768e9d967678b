package unnamed

/**
 * Has no members; an instance is passed to responseBodyConverter in PaymentUtils.getErrorMessage.
 */
internal annotation class ConverterAnnotation
