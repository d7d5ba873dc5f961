/*
 * Mutable holder for the parsed fields of a response, with setters and getters paired by field.
 * Unlike b, the getters hand back raw values, so unset strings and objects come back as null and
 * unset numbers as 0. toString shows how each field is labelled, for example the refresh field i
 * and the banner sizes b and c.
 */
package com.bravotra.sdk.a;

import com.bravotra.sdk.a_2;

public final class c {
	private a_2 a;
	private int b;
	private int c;
	private String d;
	private String e;
	private a f;
	private String g;
	private d h;
	private int i;
	private boolean j;
	private boolean k;

	public final int b() {
		return b;
	}

	public final void a(final int b) {
		this.b = b;
	}

	public final int c() {
		return c;
	}

	public final void b(final int c) {
		this.c = c;
	}

	public final String e() {
		return d;
	}

	public final void b(final String d) {
		this.d = d;
	}

	public final String d() {
		return e;
	}

	public final void a(final String e) {
		this.e = e;
	}

	public final a f() {
		return f;
	}

	public final void a(final a f) {
		this.f = f;
	}

	public final String g() {
		return g;
	}

	public final void c(final String g) {
		this.g = g;
	}

	public final int h() {
		return i;
	}

	public final void c(final int i) {
		this.i = i;
	}

	public final a_2 a() {
		return a;
	}

	public final void a(final a_2 a) {
		this.a = a;
	}

	/**
	 * Sets j, which toString prints as scale.
	 */
	public final void a(final boolean j) {
		this.j = j;
	}

	/**
	 * Sets k, which toString prints as skipPreflight and i() reads back.
	 */
	public final void b(final boolean k) {
		this.k = k;
	}

	public final boolean i() {
		return k;
	}

	/**
	 * Builds a one-line debug string from every field, including h and j, which have no getter
	 * here.
	 */
	@Override
	public final String toString() {
		return "Response [refresh=" + i + ", type=" + a + ", "
				+ "bannerWidth=" + b + ", " + "bannerHeight="
				+ c + ", text=" + d + ", "
				+ "imageUrl=" + e + ", clickType=" + f
				+ ", clickUrl=" + g + ", urlType=" + h + ", "
				+ "scale=" + j + ", skipPreflight=" + k
				+ "]";
	}
}
