package jp.co.cyvarel.lava.yoga.config

object Config {
    /**
     * The JVM system property that points the API host and the sister-brand feed at another server,
     * e.g. -Dyoga.api.domain=http://127.0.0.1:8080/ (ends in "/"). Without it the given hosts stay.
     */
    const val DOMAIN_SETTING = "yoga.api.domain"
    val URL_DOMAIN = System.getProperty(DOMAIN_SETTING) ?: "https://connect.studio-app.example/"
    val API_END_POINT_URL = URL_DOMAIN + "app-api/view/api/"
    const val RINTOSULL_URL = "https://sister-brand.example?utm_source=app&utm_medium=icon_botton&utm_campaign=apphome_sisterbrand&argument=zxgEiAwg&dmai=a64f82865355ea"
    const val UCHI_YOGA_URL = "https://online.studio-app.example/reserve/schedule/1/1/?utm_source=app&utm_medium=icon_botton&utm_campaign=apphome_uchiyoga&argument=8nenhOZX&dmai=app_icon_botton"
    const val VERSION_NAME = "1.0.41"
    const val WEB_VIEW_URL_DOMAIN = "https://reserve.studio-app.example/"
    /**
     * Appended to every endpoint name in Constants, e.g. "login" + ".html" = "login.html".
     */
    const val EXTENSION = ".html"
}
