/*
 * Stand-in for the board library libHiPanel.so, which is not to be had.
 * Built as a Linux shared object under that file name and loaded by System.loadLibrary("HiPanel") from
 * com.selnelor.hipanel.jni.JNIMakeBin. It writes panel bin files in a format of its own and reads them
 * back, holds one connection to the board, by a serial device or by TCP, sends a panel's bytes over it
 * and keeps them as the board's panel, and keeps the last error text.
 *
 * The objects are walked by reflection: every non-static field an object's class declares, in the
 * order getDeclaredFields gives them, of type int, boolean, char[], String or int[]. Fields of other
 * types (the 2-D int arrays) are left out; the Java side rebuilds those from the flat arrays.
 *
 * Bin file, all numbers little-endian:
 *   "HPNLBIN" 0x01 | u32 size of the whole file | u16 length + chip series (as the caller named it) |
 *   u32 object count | objects | u32 CRC-32 of every byte before it
 * The first object is the header, the others are the panels in array order. An object is
 *   u16 length + class name | u32 field count | fields
 * and a field is
 *   u16 length + name | u8 type | u32 length of the value (0xFFFFFFFF for null) | value
 * with the types 'I' int (4 bytes), 'Z' boolean (1 byte), 'C' char[] and 'S' String (UTF-16 code
 * units, 2 bytes each) and 'A' int[] (4 bytes each). A reader fills each field of the object it is
 * given from the field of the same name and type and leaves the others as they are. The header's
 * u32TotalNum is written as the number of panels in the file, which is how readers learn the count.
 * The chip series is recorded but not checked on reading.
 *
 * A panel sent to the board is the same image with one object, the panel.
 */
#include <errno.h>
#include <fcntl.h>
#include <jni.h>
#include <netdb.h>
#include <poll.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/ioctl.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <sys/time.h>
#include <termios.h>
#include <unistd.h>

#include "speed_of.h"

#define MAGIC "HPNLBIN\001"
#define MAGIC_LEN 8
#define NULL_LEN 0xFFFFFFFFu
#define MAX_FILE (64u << 20)
#define CONNECT_TIMEOUT_MS 5000
#define ACC_STATIC 0x0008

enum { T_INT = 'I', T_BOOL = 'Z', T_CHARS = 'C', T_STRING = 'S', T_INTS = 'A' };

static int conn = -1;
static int conn_is_tty;
static unsigned char *board_panel; /* the image last written to the board */
static size_t board_len;
static char err[1024] = "";

/* Sets the error text; a cut-off text loses its last, incomplete UTF-8 sequence so that it stays
 * good for NewStringUTF. Returns -1 for the natives that answer with it. */
static int set_err(const char *fmt, ...)
{
	va_list ap;
	va_start(ap, fmt);
	int n = vsnprintf(err, sizeof err, fmt, ap);
	va_end(ap);
	if (n >= (int) sizeof err) {
		size_t len = strlen(err);
		while (len > 0 && ((unsigned char) err[len - 1] & 0xC0) == 0x80)
			len--;
		if (len > 0 && ((unsigned char) err[len - 1] & 0xC0) == 0xC0)
			len--;
		err[len] = '\0';
	}
	return -1;
}

/* Turns a pending Java exception into the error text. */
static int java_failed(JNIEnv *env, const char *what)
{
	if (!(*env)->ExceptionCheck(env))
		return 0;
	(*env)->ExceptionClear(env);
	set_err("A Java exception was raised while %s", what);
	return 1;
}

static uint32_t crc32_of(const unsigned char *p, size_t n)
{
	uint32_t crc = 0xFFFFFFFFu;
	while (n--) {
		crc ^= *p++;
		for (int k = 0; k < 8; k++)
			crc = (crc >> 1) ^ (0xEDB88320u & -(crc & 1));
	}
	return ~crc;
}

/* ---- building an image ---- */

struct buf {
	unsigned char *p;
	size_t len, cap;
	int oom;
};

static void put(struct buf *b, const void *d, size_t n)
{
	if (b->oom)
		return;
	if (b->len + n > b->cap) {
		size_t cap = b->cap ? b->cap : 4096;
		while (cap < b->len + n)
			cap *= 2;
		unsigned char *p = realloc(b->p, cap);
		if (p == NULL) {
			b->oom = 1;
			return;
		}
		b->p = p;
		b->cap = cap;
	}
	memcpy(b->p + b->len, d, n);
	b->len += n;
}

static void put_u8(struct buf *b, unsigned v)
{
	unsigned char c = (unsigned char) v;
	put(b, &c, 1);
}

static void put_u16(struct buf *b, unsigned v)
{
	unsigned char c[2] = { v & 0xFF, (v >> 8) & 0xFF };
	put(b, c, 2);
}

static void put_u32(struct buf *b, uint32_t v)
{
	unsigned char c[4] = { v & 0xFF, (v >> 8) & 0xFF, (v >> 16) & 0xFF, v >> 24 };
	put(b, c, 4);
}

static void set_u32(unsigned char *p, uint32_t v)
{
	p[0] = v & 0xFF;
	p[1] = (v >> 8) & 0xFF;
	p[2] = (v >> 16) & 0xFF;
	p[3] = v >> 24;
}

static uint32_t get_u32_at(const unsigned char *p)
{
	return p[0] | (uint32_t) p[1] << 8 | (uint32_t) p[2] << 16 | (uint32_t) p[3] << 24;
}

static void put_str16(struct buf *b, const char *s)
{
	size_t n = s ? strlen(s) : 0;
	if (n > 0xFFFF)
		n = 0xFFFF;
	put_u16(b, (unsigned) n);
	put(b, s, n);
}

/* ---- reflection ---- */

struct jfield {
	char *name;
	int tag;
	jfieldID id;
};

static void free_fields(struct jfield *f, int n)
{
	for (int i = 0; i < n; i++)
		free(f[i].name);
	free(f);
}

/* The class name of cls, as Class.getName gives it, in a malloc'd string, or NULL. */
static char *class_name(JNIEnv *env, jclass cls)
{
	jclass cclass = (*env)->FindClass(env, "java/lang/Class");
	if (cclass == NULL)
		return NULL;
	jmethodID get_name = (*env)->GetMethodID(env, cclass, "getName", "()Ljava/lang/String;");
	jstring js = get_name ? (*env)->CallObjectMethod(env, cls, get_name) : NULL;
	char *name = NULL;
	if (!(*env)->ExceptionCheck(env) && js != NULL) {
		const char *s = (*env)->GetStringUTFChars(env, js, NULL);
		if (s != NULL) {
			name = strdup(s);
			(*env)->ReleaseStringUTFChars(env, js, s);
		}
		(*env)->DeleteLocalRef(env, js);
	}
	(*env)->DeleteLocalRef(env, cclass);
	return name;
}

static int list_fields_in(JNIEnv *env, jclass cls, struct jfield **out)
{
	static const struct { const char *java, *sig; int tag; } types[] = {
		{ "int", "I", T_INT }, { "boolean", "Z", T_BOOL }, { "[C", "[C", T_CHARS },
		{ "java.lang.String", "Ljava/lang/String;", T_STRING }, { "[I", "[I", T_INTS },
	};
	jclass cclass = (*env)->FindClass(env, "java/lang/Class");
	jclass fclass = cclass ? (*env)->FindClass(env, "java/lang/reflect/Field") : NULL;
	if (fclass == NULL) {
		java_failed(env, "looking up the reflection classes");
		return -1;
	}
	jmethodID declared = (*env)->GetMethodID(env, cclass, "getDeclaredFields", "()[Ljava/lang/reflect/Field;");
	jmethodID cname = (*env)->GetMethodID(env, cclass, "getName", "()Ljava/lang/String;");
	jmethodID modifiers = (*env)->GetMethodID(env, fclass, "getModifiers", "()I");
	jmethodID type = (*env)->GetMethodID(env, fclass, "getType", "()Ljava/lang/Class;");
	jmethodID fname = (*env)->GetMethodID(env, fclass, "getName", "()Ljava/lang/String;");
	if (!declared || !cname || !modifiers || !type || !fname) {
		java_failed(env, "looking up the reflection methods");
		return -1;
	}
	jobjectArray all = (*env)->CallObjectMethod(env, cls, declared);
	if ((*env)->ExceptionCheck(env) || all == NULL) {
		if (!java_failed(env, "listing the fields"))
			set_err("The fields of the class could not be listed");
		return -1;
	}
	jsize n = (*env)->GetArrayLength(env, all);
	struct jfield *f = calloc(n ? n : 1, sizeof *f);
	int count = 0;
	if (f == NULL) {
		(*env)->DeleteLocalRef(env, all);
		return set_err("Out of memory");
	}
	for (jsize i = 0; i < n; i++) {
		if ((*env)->PushLocalFrame(env, 8) != 0)
			goto java_error;
		/* every call that can raise an exception is checked before the next one */
		jobject field = (*env)->GetObjectArrayElement(env, all, i);
		if ((*env)->ExceptionCheck(env) || field == NULL)
			goto pop_error;
		jint mods = (*env)->CallIntMethod(env, field, modifiers);
		if ((*env)->ExceptionCheck(env))
			goto pop_error;
		if (mods & ACC_STATIC) {
			(*env)->PopLocalFrame(env, NULL);
			continue;
		}
		jobject ftype = (*env)->CallObjectMethod(env, field, type);
		if ((*env)->ExceptionCheck(env) || ftype == NULL)
			goto pop_error;
		jstring tname = (*env)->CallObjectMethod(env, ftype, cname);
		if ((*env)->ExceptionCheck(env) || tname == NULL)
			goto pop_error;
		jstring name = (*env)->CallObjectMethod(env, field, fname);
		if ((*env)->ExceptionCheck(env) || name == NULL)
			goto pop_error;
		const char *t = (*env)->GetStringUTFChars(env, tname, NULL);
		const char *s = t ? (*env)->GetStringUTFChars(env, name, NULL) : NULL;
		for (unsigned k = 0; s && k < sizeof types / sizeof types[0]; k++) {
			if (strcmp(t, types[k].java) != 0)
				continue;
			jfieldID id = (*env)->GetFieldID(env, cls, s, types[k].sig);
			char *copy = id ? strdup(s) : NULL;
			if (copy != NULL) {
				f[count].name = copy;
				f[count].tag = types[k].tag;
				f[count].id = id;
				count++;
			}
			break;
		}
		if (s)
			(*env)->ReleaseStringUTFChars(env, name, s);
		if (t)
			(*env)->ReleaseStringUTFChars(env, tname, t);
		(*env)->PopLocalFrame(env, NULL);
		if ((*env)->ExceptionCheck(env))
			goto java_error;
	}
	(*env)->DeleteLocalRef(env, all);
	*out = f;
	return count;

pop_error:
	(*env)->PopLocalFrame(env, NULL);
java_error:
	if (!java_failed(env, "reading the fields"))
		set_err("The fields of the class could not be read");
	(*env)->DeleteLocalRef(env, all);
	free_fields(f, count);
	return -1;
}

/* Lists the non-static fields cls declares, in the order getDeclaredFields gives them, that have a
 * type the format carries. Returns their number, or -1 with the error text set. The local
 * references it makes are dropped before it returns. */
static int list_fields(JNIEnv *env, jclass cls, struct jfield **out)
{
	if ((*env)->PushLocalFrame(env, 16) != 0) {
		java_failed(env, "reading the fields");
		return -1;
	}
	int n = list_fields_in(env, cls, out);
	(*env)->PopLocalFrame(env, NULL);
	return n;
}

/* Appends one object: its class name and its fields. A field named override_name of type int is
 * written as override_value instead of its own value. Returns 0, or -1 with the error text set. */
static int put_object(JNIEnv *env, struct buf *b, jobject obj, const char *override_name, jint override_value)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	char *cname = class_name(env, cls);
	struct jfield *f;
	int n = cname ? list_fields(env, cls, &f) : -1;
	if (n < 0) {
		if (cname == NULL && !java_failed(env, "naming the class"))
			set_err("The class of an object could not be named");
		free(cname);
		(*env)->DeleteLocalRef(env, cls);
		return -1;
	}
	put_str16(b, cname);
	put_u32(b, (uint32_t) n);
	for (int i = 0; i < n; i++) {
		put_str16(b, f[i].name);
		put_u8(b, f[i].tag);
		switch (f[i].tag) {
		case T_INT: {
			jint v = (*env)->GetIntField(env, obj, f[i].id);
			if (override_name && strcmp(f[i].name, override_name) == 0)
				v = override_value;
			put_u32(b, 4);
			put_u32(b, (uint32_t) v);
			break;
		}
		case T_BOOL:
			put_u32(b, 1);
			put_u8(b, (*env)->GetBooleanField(env, obj, f[i].id) ? 1 : 0);
			break;
		case T_CHARS:
		case T_STRING:
		case T_INTS: {
			jobject v = (*env)->GetObjectField(env, obj, f[i].id);
			if (v == NULL) {
				put_u32(b, NULL_LEN);
				break;
			}
			jsize len = f[i].tag == T_STRING ? (*env)->GetStringLength(env, v)
				: (*env)->GetArrayLength(env, v);
			size_t unit = f[i].tag == T_INTS ? 4 : 2;
			void *tmp = malloc(len ? (size_t) len * unit : 1);
			if (tmp == NULL) {
				b->oom = 1;
				(*env)->DeleteLocalRef(env, v);
				break;
			}
			if (f[i].tag == T_STRING)
				(*env)->GetStringRegion(env, v, 0, len, tmp);
			else if (f[i].tag == T_CHARS)
				(*env)->GetCharArrayRegion(env, v, 0, len, tmp);
			else
				(*env)->GetIntArrayRegion(env, v, 0, len, tmp);
			put_u32(b, (uint32_t) ((size_t) len * unit));
			for (jsize k = 0; k < len; k++) {
				if (unit == 2)
					put_u16(b, ((jchar *) tmp)[k]);
				else
					put_u32(b, (uint32_t) ((jint *) tmp)[k]);
			}
			free(tmp);
			(*env)->DeleteLocalRef(env, v);
			break;
		}
		}
	}
	free_fields(f, n);
	free(cname);
	(*env)->DeleteLocalRef(env, cls);
	if (java_failed(env, "reading the fields"))
		return -1;
	if (b->oom)
		return set_err("Out of memory");
	return 0;
}

/* Starts an image: the magic, a place for its size, the chip series and the object count. */
static void start_image(JNIEnv *env, struct buf *b, jstring series, uint32_t objects)
{
	const char *s = series ? (*env)->GetStringUTFChars(env, series, NULL) : NULL;
	put(b, MAGIC, MAGIC_LEN);
	put_u32(b, 0);
	put_str16(b, s);
	put_u32(b, objects);
	if (s)
		(*env)->ReleaseStringUTFChars(env, series, s);
}

/* Ends an image: fills in its size and appends the checksum. */
static int end_image(struct buf *b)
{
	if (!b->oom && b->len + 4 > 0xFFFFFFFFu)
		return set_err("The data is too large");
	if (!b->oom)
		set_u32(b->p + MAGIC_LEN, (uint32_t) (b->len + 4));
	put_u32(b, b->oom ? 0 : crc32_of(b->p, b->len));
	return b->oom ? set_err("Out of memory") : 0;
}

/* ---- reading an image ---- */

struct rd {
	const unsigned char *p;
	size_t len, pos;
};

static const unsigned char *take(struct rd *r, size_t n)
{
	if (r->len - r->pos < n)
		return NULL;
	const unsigned char *p = r->p + r->pos;
	r->pos += n;
	return p;
}

static int take_u16(struct rd *r, unsigned *v)
{
	const unsigned char *p = take(r, 2);
	if (p)
		*v = p[0] | p[1] << 8;
	return p != NULL;
}

static int take_u32(struct rd *r, uint32_t *v)
{
	const unsigned char *p = take(r, 4);
	if (p)
		*v = get_u32_at(p);
	return p != NULL;
}

struct entry {
	const unsigned char *name, *val;
	size_t nlen, vlen;
	int tag, null;
};

struct record {
	const unsigned char *cls;
	size_t clen;
	uint32_t n;
	struct entry *e;
};

/* Reads one object; its fields go into rec when it is given. Returns 0, or -1 when the bytes do
 * not make an object. */
static int take_record(struct rd *r, struct record *rec)
{
	unsigned clen, nlen;
	uint32_t n, vlen;
	const unsigned char *cls, *name, *tag, *val;
	if (!take_u16(r, &clen) || !(cls = take(r, clen)) || !take_u32(r, &n))
		return -1;
	/* each field takes at least 7 bytes */
	if (n > (r->len - r->pos) / 7)
		return -1;
	struct entry *e = NULL;
	if (rec) {
		e = calloc(n ? n : 1, sizeof *e);
		if (e == NULL)
			return -1;
	}
	for (uint32_t i = 0; i < n; i++) {
		if (!take_u16(r, &nlen) || !(name = take(r, nlen)) || !(tag = take(r, 1)) || !take_u32(r, &vlen))
			goto bad;
		int null = vlen == NULL_LEN;
		switch (*tag) {
		case T_INT:
			if (vlen != 4)
				goto bad;
			break;
		case T_BOOL:
			if (vlen != 1)
				goto bad;
			break;
		case T_CHARS:
		case T_STRING:
			if (!null && vlen % 2 != 0)
				goto bad;
			break;
		case T_INTS:
			if (!null && vlen % 4 != 0)
				goto bad;
			break;
		default:
			goto bad;
		}
		if (null)
			vlen = 0;
		if (!(val = take(r, vlen)))
			goto bad;
		if (e) {
			e[i].name = name;
			e[i].nlen = nlen;
			e[i].tag = *tag;
			e[i].null = null;
			e[i].val = val;
			e[i].vlen = vlen;
		}
	}
	if (rec) {
		rec->cls = cls;
		rec->clen = clen;
		rec->n = n;
		rec->e = e;
	}
	return 0;
bad:
	free(e);
	return -1;
}

/* Checks an image and takes out the object at index `want` into rec. Returns the number of
 * objects in the image, or -1 with the error text set; `what` names the image in that text. When
 * want is not below the count, rec is left empty. */
static long parse_image(const unsigned char *p, size_t len, uint32_t want, struct record *rec, const char *what)
{
	memset(rec, 0, sizeof *rec);
	if (len < MAGIC_LEN + 4 + 2 + 4 + 4 || memcmp(p, MAGIC, MAGIC_LEN) != 0)
		return set_err("%s is not a panel bin file", what);
	if (get_u32_at(p + MAGIC_LEN) != len)
		return set_err("%s is damaged: it is %zu bytes long but says %u", what, len,
			       (unsigned) get_u32_at(p + MAGIC_LEN));
	if (crc32_of(p, len - 4) != get_u32_at(p + len - 4))
		return set_err("%s is damaged: its checksum does not match", what);
	struct rd r = { p, len - 4, MAGIC_LEN + 4 };
	unsigned slen;
	uint32_t count;
	if (!take_u16(&r, &slen) || !take(&r, slen) || !take_u32(&r, &count))
		return set_err("%s is damaged: its header is cut short", what);
	for (uint32_t i = 0; i < count; i++) {
		if (take_record(&r, i == want ? rec : NULL) != 0) {
			free(rec->e);
			memset(rec, 0, sizeof *rec);
			return set_err("%s is damaged: object %u is malformed", what, (unsigned) i);
		}
	}
	if (r.pos != r.len) {
		free(rec->e);
		memset(rec, 0, sizeof *rec);
		return set_err("%s is damaged: it has bytes after its last object", what);
	}
	return count;
}

/* Fills obj from rec: every field obj's class declares that rec holds under the same name and type.
 * The record must be of obj's class. Returns 0, or -1 with the error text set. */
static int fill_object(JNIEnv *env, jobject obj, const struct record *rec, const char *what)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	char *cname = class_name(env, cls);
	struct jfield *f;
	int n;
	if (cname == NULL) {
		if (!java_failed(env, "naming the class"))
			set_err("The class of an object could not be named");
		(*env)->DeleteLocalRef(env, cls);
		return -1;
	}
	if (strlen(cname) != rec->clen || memcmp(cname, rec->cls, rec->clen) != 0) {
		set_err("%s holds a %.*s where a %s was expected", what, (int) (rec->clen > 200 ? 200 : rec->clen),
			(const char *) rec->cls, cname);
		free(cname);
		(*env)->DeleteLocalRef(env, cls);
		return -1;
	}
	free(cname);
	n = list_fields(env, cls, &f);
	(*env)->DeleteLocalRef(env, cls);
	if (n < 0)
		return -1;
	for (int i = 0; i < n; i++) {
		size_t nlen = strlen(f[i].name);
		const struct entry *e = NULL;
		for (uint32_t k = 0; k < rec->n; k++) {
			if (rec->e[k].tag == f[i].tag && rec->e[k].nlen == nlen && memcmp(rec->e[k].name, f[i].name, nlen) == 0) {
				e = &rec->e[k];
				break;
			}
		}
		if (e == NULL)
			continue;
		switch (e->tag) {
		case T_INT:
			(*env)->SetIntField(env, obj, f[i].id, (jint) get_u32_at(e->val));
			break;
		case T_BOOL:
			(*env)->SetBooleanField(env, obj, f[i].id, e->val[0] ? JNI_TRUE : JNI_FALSE);
			break;
		default: {
			jobject v = NULL;
			if (!e->null) {
				size_t unit = e->tag == T_INTS ? 4 : 2;
				jsize len = (jsize) (e->vlen / unit);
				void *tmp = malloc(e->vlen ? e->vlen : 1);
				if (tmp == NULL) {
					free_fields(f, n);
					return set_err("Out of memory");
				}
				for (jsize k = 0; k < len; k++) {
					const unsigned char *q = e->val + (size_t) k * unit;
					if (unit == 2)
						((jchar *) tmp)[k] = (jchar) (q[0] | q[1] << 8);
					else
						((jint *) tmp)[k] = (jint) get_u32_at(q);
				}
				if (e->tag == T_STRING) {
					v = (*env)->NewString(env, tmp, len);
				} else if (e->tag == T_CHARS) {
					v = (*env)->NewCharArray(env, len);
					if (v)
						(*env)->SetCharArrayRegion(env, v, 0, len, tmp);
				} else {
					v = (*env)->NewIntArray(env, len);
					if (v)
						(*env)->SetIntArrayRegion(env, v, 0, len, tmp);
				}
				free(tmp);
				if (v == NULL) {
					free_fields(f, n);
					if (!java_failed(env, "filling the fields"))
						set_err("Out of memory");
					return -1;
				}
			}
			(*env)->SetObjectField(env, obj, f[i].id, v);
			if (v)
				(*env)->DeleteLocalRef(env, v);
			break;
		}
		}
	}
	free_fields(f, n);
	return java_failed(env, "filling the fields") ? -1 : 0;
}

/* Reads the whole file at path into memory. Returns it (free it), or NULL with the error text set. */
static unsigned char *read_file(const char *path, size_t *len)
{
	struct stat st;
	int fd = open(path, O_RDONLY | O_CLOEXEC);
	if (fd < 0) {
		set_err("Opening %s failed: %s", path, strerror(errno));
		return NULL;
	}
	if (fstat(fd, &st) != 0) {
		set_err("Reading %s failed: %s", path, strerror(errno));
		close(fd);
		return NULL;
	}
	if (!S_ISREG(st.st_mode) || st.st_size > MAX_FILE) {
		set_err("%s is not a panel bin file", path);
		close(fd);
		return NULL;
	}
	unsigned char *p = malloc(st.st_size ? st.st_size : 1);
	size_t got = 0;
	if (p == NULL) {
		set_err("Out of memory");
		close(fd);
		return NULL;
	}
	while (got < (size_t) st.st_size) {
		ssize_t n = read(fd, p + got, st.st_size - got);
		if (n < 0 && errno == EINTR)
			continue;
		if (n < 0) {
			set_err("Reading %s failed: %s", path, strerror(errno));
			free(p);
			close(fd);
			return NULL;
		}
		if (n == 0)
			break;
		got += n;
	}
	close(fd);
	*len = got;
	return p;
}

/* Reads the object at index `want` of the bin file at jpath into obj. Returns 0, or -1 with the
 * error text set. */
static int read_bin_object(JNIEnv *env, jobject obj, jstring jpath, uint32_t want, const char *kind)
{
	if (jpath == NULL)
		return set_err("No bin file was given");
	const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
	if (path == NULL) {
		java_failed(env, "reading the file name");
		return set_err("Out of memory");
	}
	size_t len = 0;
	unsigned char *data = read_file(path, &len);
	int rc = -1;
	if (data != NULL) {
		struct record rec;
		long count = parse_image(data, len, want, &rec, path);
		if (count == 0)
			set_err("%s holds no header", path);
		else if (count > 0 && want >= (unsigned long) count)
			set_err("%s holds %ld panels, so it has no panel %u", path, count - 1, (unsigned) want - 1);
		else if (count > 0) {
			char what[1200];
			snprintf(what, sizeof what, "The %s in %s", kind, path);
			rc = fill_object(env, obj, &rec, what);
		}
		free(rec.e);
		free(data);
	}
	(*env)->ReleaseStringUTFChars(env, jpath, path);
	return rc;
}

/* ---- file natives ---- */

/* Returns 0 when the file was written; the caller (PrepareSetting.createPanelBin) fails only on -1. */
JNIEXPORT jint JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_makePanelBin(JNIEnv *env, jobject self,
	jobject header, jobjectArray panels, jstring jpath, jstring series)
{
	(void) self;
	if (header == NULL)
		return set_err("No header was given");
	if (panels == NULL)
		return set_err("No panels were given");
	if (jpath == NULL)
		return set_err("No bin file was given");
	jsize n = (*env)->GetArrayLength(env, panels);
	struct buf b = { 0 };
	int rc = 0;
	start_image(env, &b, series, (uint32_t) n + 1);
	if (put_object(env, &b, header, "u32TotalNum", n) != 0)
		rc = -1;
	for (jsize i = 0; rc == 0 && i < n; i++) {
		jobject panel = (*env)->GetObjectArrayElement(env, panels, i);
		if (panel == NULL) {
			rc = set_err("Panel %d is missing", (int) i);
			break;
		}
		rc = put_object(env, &b, panel, NULL, 0);
		(*env)->DeleteLocalRef(env, panel);
	}
	if (rc == 0)
		rc = end_image(&b);
	if (rc == 0) {
		const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
		if (path == NULL) {
			java_failed(env, "reading the file name");
			rc = set_err("Out of memory");
		} else {
			FILE *fp = fopen(path, "wb");
			if (fp == NULL) {
				rc = set_err("Creating %s failed: %s", path, strerror(errno));
			} else {
				size_t done = fwrite(b.p, 1, b.len, fp);
				int saved = errno;
				if (fclose(fp) != 0 && done == b.len) {
					saved = errno;
					done = 0;
				}
				if (done != b.len) {
					rc = set_err("Writing %s failed: %s", path, strerror(saved));
					unlink(path);
				}
			}
			(*env)->ReleaseStringUTFChars(env, jpath, path);
		}
	}
	free(b.p);
	return rc;
}

/* Returns the header it was given, filled from the file, or null; PrepareSetting.readPanelFromBin
 * tests for null and then takes the panel count from getU32TotalNum. */
JNIEXPORT jobject JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_readBinHeader(JNIEnv *env, jobject self,
	jobject header, jstring jpath, jstring series)
{
	(void) self;
	(void) series;
	if (header == NULL) {
		set_err("No header was given");
		return NULL;
	}
	return read_bin_object(env, header, jpath, 0, "header") == 0 ? header : NULL;
}

/* Returns the panel it was given, filled from panel `index` (counted from 0) of the file, or null. */
JNIEXPORT jobject JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_readBinBody(JNIEnv *env, jobject self,
	jobject panel, jint index, jstring jpath, jstring series)
{
	(void) self;
	(void) series;
	if (panel == NULL) {
		set_err("No panel was given");
		return NULL;
	}
	if (index < 0) {
		set_err("There is no panel %d", (int) index);
		return NULL;
	}
	return read_bin_object(env, panel, jpath, (uint32_t) index + 1, "panel") == 0 ? panel : NULL;
}

/* ---- connection natives ---- */

/*
 * Opens the serial device raw at the line settings its one caller, PrepareSetting.createConnect,
 * passes from SerialParam: (port, timeout, baud rate, data bits, stop bits, parity, flow control), by
 * default (port, 2000, 115200, 8, 1, 0, 0). Data bits are 5 to 8; stop bits 2 means two, any other
 * value one; parity 0 none, 1 odd, 2 even, 3 mark, 4 space; flow control bits 1/2 turn on RTS/CTS and
 * 4/8 XON/XOFF in and out. The timeout is unused: nothing is read from the board.
 * Returns 0 when the device is open; the caller fails only on -1.
 */
JNIEXPORT jint JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_startSerialConnection(JNIEnv *env, jobject self,
	jstring jport, jint timeout, jint baud, jint bits, jint stop, jint parity, jint flow)
{
	int rtscts = (flow & 3) != 0, xoff = (flow & 4) != 0, xon = (flow & 8) != 0;
	(void) self;
	(void) timeout;
	if (conn >= 0)
		return set_err("A connection is already open");
	if (jport == NULL)
		return set_err("No serial port was given");
	if (speed_of(baud) == B0)
		return set_err("Unsupported baud rate %d", (int) baud);
	if (bits < 5 || bits > 8)
		return set_err("Unsupported number of data bits %d", (int) bits);
	if (parity < 0 || parity > 4)
		return set_err("Unsupported parity %d", (int) parity);
#ifndef CMSPAR
	if (parity >= 3)
		return set_err("Mark and space parity are not supported");
#endif

	const char *port = (*env)->GetStringUTFChars(env, jport, NULL);
	if (port == NULL) {
		java_failed(env, "reading the port name");
		return set_err("Out of memory");
	}
	int rc = -1, fd = open(port, O_RDWR | O_NOCTTY | O_NONBLOCK | O_CLOEXEC);
	struct termios tio;
	if (fd < 0) {
		set_err("Opening %s failed: %s", port, strerror(errno));
		goto out;
	}
	if (tcgetattr(fd, &tio) != 0) {
		set_err("%s is not a serial port: %s", port, strerror(errno));
		goto fail;
	}
	cfmakeraw(&tio);
	tio.c_cflag &= ~(CSIZE | CSTOPB | PARENB | PARODD | CRTSCTS);
#ifdef CMSPAR
	tio.c_cflag &= ~CMSPAR;
#endif
	tio.c_cflag |= CLOCAL | CREAD;
	tio.c_cflag |= bits == 5 ? CS5 : bits == 6 ? CS6 : bits == 7 ? CS7 : CS8;
	if (stop == 2)
		tio.c_cflag |= CSTOPB;
	if (parity != 0)
		tio.c_cflag |= PARENB;
	if (parity == 1)
		tio.c_cflag |= PARODD;
#ifdef CMSPAR
	if (parity == 3)
		tio.c_cflag |= CMSPAR | PARODD;
	if (parity == 4)
		tio.c_cflag |= CMSPAR;
#endif
	if (rtscts)
		tio.c_cflag |= CRTSCTS;
	tio.c_iflag &= ~(IXON | IXOFF | IXANY);
	if (xon)
		tio.c_iflag |= IXON;
	if (xoff)
		tio.c_iflag |= IXOFF;
	tio.c_cc[VMIN] = 1;
	tio.c_cc[VTIME] = 0;
	if (cfsetispeed(&tio, speed_of(baud)) != 0 || cfsetospeed(&tio, speed_of(baud)) != 0
	    || tcsetattr(fd, TCSANOW, &tio) != 0) {
		set_err("Setting up %s failed: %s", port, strerror(errno));
		goto fail;
	}
	if (fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) & ~O_NONBLOCK) != 0) {
		set_err("Setting up %s failed: %s", port, strerror(errno));
		goto fail;
	}
	/* not every device has modem lines (a pseudo-terminal has none), so failures are let pass */
	int lines = TIOCM_DTR | TIOCM_RTS;
	ioctl(fd, TIOCMBIS, &lines);
	tcflush(fd, TCIOFLUSH);
	conn = fd;
	conn_is_tty = 1;
	rc = 0;
	goto out;
fail:
	close(fd);
out:
	(*env)->ReleaseStringUTFChars(env, jport, port);
	return rc;
}

/* Connects to ip:port within a few seconds, so the UI thread calling it is not held for long.
 * Returns the socket, or -1 with errno set. */
static int connect_to(const struct addrinfo *ai)
{
	int fd = socket(ai->ai_family, SOCK_STREAM | SOCK_CLOEXEC, 0);
	if (fd < 0)
		return -1;
	int flags = fcntl(fd, F_GETFL);
	fcntl(fd, F_SETFL, flags | O_NONBLOCK);
	if (connect(fd, ai->ai_addr, ai->ai_addrlen) != 0) {
		if (errno != EINPROGRESS)
			goto fail;
		struct pollfd p = { .fd = fd, .events = POLLOUT };
		int r;
		do
			r = poll(&p, 1, CONNECT_TIMEOUT_MS);
		while (r < 0 && errno == EINTR);
		if (r == 0)
			errno = ETIMEDOUT;
		if (r <= 0)
			goto fail;
		int soerr = 0;
		socklen_t len = sizeof soerr;
		if (getsockopt(fd, SOL_SOCKET, SO_ERROR, &soerr, &len) != 0)
			goto fail;
		if (soerr != 0) {
			errno = soerr;
			goto fail;
		}
	}
	fcntl(fd, F_SETFL, flags);
	/* a board that stops reading must not hold a write forever */
	struct timeval tv = { .tv_sec = 10 };
	setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
	return fd;
fail:;
	int saved = errno;
	close(fd);
	errno = saved;
	return -1;
}

/* Returns 0 when connected; the caller (PrepareSetting.createConnect) fails only on -1. */
JNIEXPORT jint JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_startNetConnection(JNIEnv *env, jobject self,
	jstring jip, jint port)
{
	(void) self;
	if (conn >= 0)
		return set_err("A connection is already open");
	if (jip == NULL)
		return set_err("No IP address was given");
	if (port < 1 || port > 65535)
		return set_err("Invalid port %d", (int) port);
	const char *ip = (*env)->GetStringUTFChars(env, jip, NULL);
	if (ip == NULL) {
		java_failed(env, "reading the IP address");
		return set_err("Out of memory");
	}
	char service[8];
	snprintf(service, sizeof service, "%d", (int) port);
	struct addrinfo hints = { .ai_socktype = SOCK_STREAM, .ai_flags = AI_NUMERICSERV }, *res = NULL;
	int rc = getaddrinfo(ip, service, &hints, &res);
	if (rc != 0) {
		set_err("Invalid address %s: %s", ip, gai_strerror(rc));
	} else {
		int fd = -1, saved = 0;
		for (struct addrinfo *ai = res; ai != NULL && fd < 0; ai = ai->ai_next) {
			fd = connect_to(ai);
			if (fd < 0)
				saved = errno;
		}
		freeaddrinfo(res);
		if (fd < 0) {
			set_err("Connection to %s:%d failed: %s", ip, (int) port, strerror(saved));
		} else {
			conn = fd;
			conn_is_tty = 0;
		}
	}
	(*env)->ReleaseStringUTFChars(env, jip, ip);
	return conn >= 0 ? 0 : -1;
}

/* Returns 0, also when nothing was open: PanelView closes the connection of a panel that is being
 * replaced whether or not it was ever connected. The board keeps its panel. */
JNIEXPORT jint JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_endConnection(JNIEnv *env, jobject self)
{
	(void) env;
	(void) self;
	if (conn < 0)
		return 0;
	int rc = close(conn);
	int saved = errno;
	conn = -1;
	if (rc != 0 && saved != EINTR)
		return set_err("Closing the connection failed: %s", strerror(saved));
	return 0;
}

static int send_all(const unsigned char *p, size_t n)
{
	while (n > 0) {
		ssize_t w = conn_is_tty ? write(conn, p, n) : send(conn, p, n, MSG_NOSIGNAL);
		if (w < 0 && errno == EINTR)
			continue;
		if (w <= 0) {
			if (w == 0)
				errno = EIO;
			return -1;
		}
		p += w;
		n -= w;
	}
	if (conn_is_tty)
		tcdrain(conn);
	return 0;
}

/* Returns 0 when the panel went out; PrepareSetting.writePanelDataToBoard fails only on -1. */
JNIEXPORT jint JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_writePanelDataToBoard(JNIEnv *env, jobject self,
	jobject panel, jstring series)
{
	(void) self;
	if (conn < 0)
		return set_err("No connection is open");
	if (panel == NULL)
		return set_err("No panel was given");
	struct buf b = { 0 };
	start_image(env, &b, series, 1);
	if (put_object(env, &b, panel, NULL, 0) != 0 || end_image(&b) != 0) {
		free(b.p);
		return -1;
	}
	if (send_all(b.p, b.len) != 0) {
		int saved = errno;
		free(b.p);
		return set_err("Writing to the board failed: %s", strerror(saved));
	}
	free(board_panel);
	board_panel = b.p;
	board_len = b.len;
	return 0;
}

/* Returns 0 when the panel was filled; PrepareSetting.readPanelDataFromBoard fails only on -1. */
JNIEXPORT jint JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_readPanelDataFromBoard(JNIEnv *env, jobject self,
	jobject panel, jstring series)
{
	(void) self;
	(void) series;
	if (conn < 0)
		return set_err("No connection is open");
	if (board_panel == NULL)
		return set_err("The board holds no panel yet: write one first");
	if (panel == NULL)
		return set_err("No panel was given");
	struct record rec;
	long count = parse_image(board_panel, board_len, 0, &rec, "The board's panel");
	int rc = -1;
	if (count == 1)
		rc = fill_object(env, panel, &rec, "The board");
	else if (count >= 0)
		set_err("The board's panel is damaged");
	free(rec.e);
	return rc;
}

JNIEXPORT jstring JNICALL Java_com_selnelor_hipanel_jni_JNIMakeBin_getStrError(JNIEnv *env, jobject self)
{
	(void) self;
	return (*env)->NewStringUTF(env, err);
}
