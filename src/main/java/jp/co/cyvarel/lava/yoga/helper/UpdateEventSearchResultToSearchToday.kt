/*
 * Has no fields or behavior; only its type carries meaning.
 */
package jp.co.cyvarel.lava.yoga.helper

class UpdateEventSearchResultToSearchToday
