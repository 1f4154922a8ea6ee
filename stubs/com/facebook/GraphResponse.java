/*
 * Stand-in for the Facebook SDK's GraphResponse (Facebook sign-in service, not rebuilt here); the
 * callers read nothing from it.
 */
package com.facebook;

public class GraphResponse {
}
