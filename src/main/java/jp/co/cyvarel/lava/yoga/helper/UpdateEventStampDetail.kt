package jp.co.cyvarel.lava.yoga.helper

// スタンプ詳細の結果を返す
class UpdateEventStampDetail
