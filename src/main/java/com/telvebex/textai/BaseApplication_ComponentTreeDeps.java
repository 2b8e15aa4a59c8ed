/*
 * Empty final class with no members, fields or behaviour.
 */
package com.telvebex.textai;

public final class BaseApplication_ComponentTreeDeps {
}
