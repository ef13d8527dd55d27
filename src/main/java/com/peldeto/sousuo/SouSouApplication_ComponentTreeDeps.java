/*
 * Empty final class with no members and no run-time behaviour.
 */
package com.peldeto.sousuo;

public final class SouSouApplication_ComponentTreeDeps {
}
