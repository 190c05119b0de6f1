/*
 * Part of the board-library stand-ins (Communication_DPT.c, HiPanel.c): the termios line speed for a
 * baud rate, B0 when there is no such line speed.
 */
#include <termios.h>

static speed_t speed_of(int baudrate)
{
	static const struct { int rate; speed_t speed; } rates[] = {
		{ 1200, B1200 }, { 2400, B2400 }, { 4800, B4800 }, { 9600, B9600 }, { 19200, B19200 },
		{ 38400, B38400 }, { 57600, B57600 }, { 115200, B115200 }, { 230400, B230400 }, { 460800, B460800 },
		{ 921600, B921600 },
	};
	for (unsigned i = 0; i < sizeof rates / sizeof rates[0]; i++)
		if (rates[i].rate == baudrate)
			return rates[i].speed;
	return B0;
}
