/*
 * Base for tests that need a signed-in user: before each test it starts a fresh Backend on a free
 * port and saves a session for the seed user, and after each test it stops the server, so no test
 * sees another's rows.
 */
package com.quavirio.kolkataff;

import org.junit.After;
import org.junit.Before;

import backend.Backend;

/** Each test with a fresh backend stand-in and the seed user signed in. */
public abstract class SignedInTest {
    protected Backend backend;

    @Before
    public void signIn() throws Exception {
        backend = Phone.boot(0);
        Phone.signIn(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}
