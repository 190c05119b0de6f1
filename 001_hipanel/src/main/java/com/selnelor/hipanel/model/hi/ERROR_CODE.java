/*
 * Status codes for results, with HI_SUCCESS as zero and HI_FAILURE as minus one. Interface fields
 * are implicitly public, static and final, and Setting extends this interface so its implementers
 * use the names unqualified. The HI_ANI codes run without gaps from 0x80000001 to 0x8000001f, 31
 * values in all.
 */
package com.selnelor.hipanel.model.hi;

public interface ERROR_CODE {
    int HI_SUCCESS = 0;
    
    int HI_FAILURE = -1;
    
    /**
     * Every HI_ANI code sets the top bit, so as a Java int it is negative, for example 0x80000001
     * is -2147483647; a test for result < 0 therefore catches these and HI_FAILURE alike.
     */
    int HI_ANI_OPENFILEFAILED                = 0x80000001;
    
    int HI_ANI_INVPARAM                      = 0x80000002;
    
    int HI_ANI_NULLPTR                       = 0x80000003;
    int HI_ANI_INVFILESIZE                   = 0x80000004;
    int HI_ANI_EMPTYFILE                     = 0x80000005;
    int HI_ANI_NOMEM                         = 0x80000006;
    int HI_ANI_UNSUPPORT                     = 0x80000007;
    int HI_ANI_NOINIT                        = 0x80000008;
    int HI_ANI_INIT_FAILED                   = 0x80000009;
    int HI_ANI_DEINIT_FAILED                 = 0x8000000A;
    int HI_ANI_SET_BASEINFO_FAILED           = 0x8000000B;
    int HI_ANI_SET_LOGO_FAILED               = 0x8000000C;
    int HI_ANI_SET_ANICOM_FAILED             = 0x8000000D;
    int HI_ANI_SET_ANIPIC_FAILED             = 0x8000000E;
    int HI_ANI_CREATEBIN_FAILED              = 0x8000000F;
    int HI_ANI_INVFORMAT                     = 0x80000010;
    int HI_ANI_INVINTF                       = 0x80000011;
    int HI_ANI_INVDATAMODE                   = 0x80000012;
    int HI_ANI_INVPLAYMODE                   = 0x80000013;
    int HI_ANI_INVRECTPOS                    = 0x80000014;
    int HI_ANI_INVRECTSIZE                   = 0x80000015;
    int HI_ANI_INVSIZEZERO                   = 0x80000016;
    int HI_ANI_PICCOUNTZERO                  = 0x80000017;
    int HI_ANI_TOOMANY                       = 0x80000018;
    int HI_ANI_NOTENOUGHFLASHMEM             = 0x80000019;
    int HI_ANI_INVRECTSIZE_TIP               = 0x8000001a;
    int HI_ANI_LOGOMAXSIZE                   = 0x8000001b;
    int HI_ANI_PLAYMAXSIZE                   = 0x8000001c;
    int HI_ANI_INVPIXELFMT                   = 0x8000001d;
    int HI_ANI_INVINRECTWIDTH                = 0x8000001e;
    int HI_ANI_INVINRECTHEIGHT               = 0x8000001f;
}
