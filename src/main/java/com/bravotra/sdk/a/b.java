/*
 * Mutable value holder with five string fields, one o field and two double fields, each set and
 * read through its own pair of methods. The string getters return an empty string instead of null.
 * d() fills in o.LIVE the first time it finds no value, so callers never get null there. The
 * doubles start at 0.0. The getter names cross over: e() reads what d(String) stored, and h()
 * reads what e(String) stored.
 */
package com.bravotra.sdk.a;

import com.bravotra.sdk.o;

public final class b {
	private String a;
	private String b;
	private String c;
	private o d;
	private String e;
	private String f;
	private double g = 0.0d;
	private double h = 0.0d;

	public final String a() {
		return this.a == null ? "" : this.a;
	}

	public final void a(final String a) {
		this.a = a;
	}

	public final String b() {
		return this.b == null ? "" : this.b;
	}

	public final String c() {
		return this.c == null ? "" : this.c;
	}

	public final void b(final String b) {
		this.b = b;
	}

	public final void c(final String c) {
		this.c = c;
	}

	public final String e() {
		return this.f == null ? "" : this.f;
	}

	public final void d(final String f) {
		this.f = f;
	}

	public final String h() {
		return this.e == null ? "" : this.e;
	}

	public final void e(final String e) {
		this.e = e;
	}

	/**
	 * Stores the default on first read, so later calls return the same instance until a(o)
	 * replaces it. Passing null to a(o) brings the default back on the next call.
	 */
	public final o d() {
		if (this.d == null)
			this.d = o.LIVE;
		return this.d;
	}

	public final void a(final o d) {
		this.d = d;
	}

	public final double f() {
		return this.g;
	}

	public final void a(final double g) {
		this.g = g;
	}

	public final double g() {
		return this.h;
	}

	public final void b(final double h) {
		this.h = h;
	}
}
