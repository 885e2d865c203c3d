package o

object ApiConstants {
    /**
     * Server address, read from the "api.base.url" setting when first used.
     */
    @JvmStatic
    val BASE_URL: String
        get() = System.getProperty("api.base.url", "http://localhost:8080/")
}
