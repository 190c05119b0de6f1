/*
 * Stand-in for the board communication library Communication_DPT.dll, which is not to be had.
 * Built as a Linux shared object under that file name and loaded by JNA (com.selnelor.vrc.jna.HiVRCByJNA)
 * from <install folder>/Resources/Common/. It holds one connection to the board, by TCP or by a
 * serial device, sends the key codes over it as they are given, and keeps the last error text.
 */
#include <arpa/inet.h>
#include <errno.h>
#include <fcntl.h>
#include <netinet/in.h>
#include <poll.h>
#include <stdio.h>
#include <string.h>
#include <sys/socket.h>
#include <termios.h>
#include <unistd.h>

#include "speed_of.h"

static int conn = -1;
static int header_format;
static char err[256] = "";

static int fail(const char *what, const char *name)
{
	snprintf(err, sizeof err, "%s %s failed: %s", what, name, strerror(errno));
	return 0;
}

int StartEthernetConnection(const char *serverIP, int destPort)
{
	struct sockaddr_in addr = { .sin_family = AF_INET, .sin_port = htons(destPort) };
	if (conn >= 0) {
		snprintf(err, sizeof err, "A connection is already open");
		return 0;
	}
	if (serverIP == NULL || inet_pton(AF_INET, serverIP, &addr.sin_addr) != 1) {
		snprintf(err, sizeof err, "Invalid IP address: %s", serverIP ? serverIP : "(null)");
		return 0;
	}
	int fd = socket(AF_INET, SOCK_STREAM, 0);
	if (fd < 0)
		return fail("Socket for", serverIP);
	if (connect(fd, (struct sockaddr *) &addr, sizeof addr) != 0) {
		fail("Connection to", serverIP);
		close(fd);
		return 0;
	}
	conn = fd;
	return 1;
}

int StartUARTConnectionWithoutParam(const char *uartPortName, int baudrate)
{
	struct termios tio;
	if (conn >= 0) {
		snprintf(err, sizeof err, "A connection is already open");
		return 0;
	}
	if (uartPortName == NULL) {
		snprintf(err, sizeof err, "No serial port given");
		return 0;
	}
	int fd = open(uartPortName, O_RDWR | O_NOCTTY);
	if (fd < 0)
		return fail("Opening", uartPortName);
	if (tcgetattr(fd, &tio) == 0) {
		cfmakeraw(&tio);
		speed_t speed = speed_of(baudrate);
		if (speed != B0)
			cfsetspeed(&tio, speed);
		tcsetattr(fd, TCSANOW, &tio);
	}
	conn = fd;
	return 1;
}

int EndConnection(void)
{
	if (conn < 0) {
		snprintf(err, sizeof err, "No connection is open");
		return 0;
	}
	close(conn);
	conn = -1;
	return 1;
}

void PresetHeaderCmd(int headFormat)
{
	header_format = headFormat;
}

int WriteMSGWithoutCmd(const char *str, int byteCount)
{
	if (conn < 0) {
		snprintf(err, sizeof err, "No connection is open");
		return 0;
	}
	for (int sent = 0; sent < byteCount;) {
		/* a socket whose peer has gone must give an error, not SIGPIPE */
		ssize_t n = send(conn, str + sent, byteCount - sent, MSG_NOSIGNAL);
		if (n < 0 && errno == ENOTSOCK)
			n = write(conn, str + sent, byteCount - sent);
		if (n <= 0)
			return fail("Writing to", "the board");
		sent += n;
	}
	return 1;
}

/* Reads into readData what the board sent within a second, at most byteLen bytes. */
int ReadMSGWithoutCmd(char *readData, int byteLen, const char *regData, int byteCount)
{
	struct pollfd p = { .fd = conn, .events = POLLIN };
	(void) regData; (void) byteCount;
	if (conn < 0) {
		snprintf(err, sizeof err, "No connection is open");
		return 0;
	}
	if (poll(&p, 1, 1000) <= 0)
		return 0;
	ssize_t n = read(conn, readData, byteLen);
	return n < 0 ? fail("Reading from", "the board") : (int) n;
}

const char *GetStrErr(void)
{
	return err;
}
