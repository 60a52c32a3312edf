/* native-lib: the home grid's game list, read by MainActivity.GameList() as data.moduleList[1].itemList. */
#include <jni.h>

static const char GAME_LIST[] =
    "{\"data\":{\"moduleList\":["
    "{\"itemList\":[]},"
    "{\"itemList\":["
    "{\"link\":\"https://example.com/games/carrom\",\"icon\":\"https://example.com/icons/carrom.png\","
    "\"name\":\"Carrom\",\"desc\":\"Pocket the coins\"},"
    "{\"link\":\"https://example.com/games/chess\",\"icon\":\"https://example.com/icons/chess.png\","
    "\"name\":\"Chess\",\"desc\":\"Checkmate the king\"},"
    "{\"link\":\"https://example.com/games/ludo\",\"icon\":\"https://example.com/icons/ludo.png\","
    "\"name\":\"Ludo\",\"desc\":\"Race your tokens home\"}"
    "]}]}}";

JNIEXPORT jstring JNICALL Java_com_pelvetro_carromstar_MainActivity_GameList(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, GAME_LIST);
}
