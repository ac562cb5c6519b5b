/* Stand-in for libgame, the game's native core (its C++ is not rebuilt): each native that Java
   calls logs its call through android.util.Log.i under the tag "game". */
#include <stdio.h>
#include <jni.h>

static void log_line(JNIEnv *env, const char *line)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

static const char *chars(JNIEnv *env, jstring s)
{
	return s ? (*env)->GetStringUTFChars(env, s, NULL) : "null";
}

JNIEXPORT void JNICALL Java_com_zalneren_fenvaria_FenvaRiaActivity_LoginAuth(JNIEnv *env, jclass cls,
		jint status, jstring name, jstring sign, jstring platform)
{
	char line[1024];
	snprintf(line, sizeof line, "LoginAuth %d %s %s %s", status, chars(env, name), chars(env, sign), chars(env, platform));
	log_line(env, line);
}

JNIEXPORT void JNICALL Java_com_zalneren_fenvaria_FenvaRiaActivity_LogoutAuth(JNIEnv *env, jclass cls)
{
	log_line(env, "LogoutAuth");
}
