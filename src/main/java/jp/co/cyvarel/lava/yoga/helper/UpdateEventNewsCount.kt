package jp.co.cyvarel.lava.yoga.helper

// 未読件数を更新
class UpdateEventNewsCount
