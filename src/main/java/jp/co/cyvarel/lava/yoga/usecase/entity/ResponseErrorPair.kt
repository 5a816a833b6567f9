package jp.co.cyvarel.lava.yoga.usecase.entity

/**
 * エラー情報
 */
data class ResponseErrorPair(
    var apiResposeCode: Int = 0,
    var accessKind: Int = 0,
    var message: String = ""
)
