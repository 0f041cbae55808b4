/*
 * Keeps named router configurations, each a RouterConfig filled from a map of implementations
 * keyed by Class objects, plus one default config built with DefaultBendHandler and
 * DefaultPathCalculator. createHandlerMap gives a starting map that already holds the two entries
 * register requires, so callers can add optional entries and pass it to register under a name.
 * lookup then reads one implementation back by name and Class, and activate attaches a stored
 * config to a GenericCurve. The backing HashMap is not synchronized, and keys is a live read-only
 * view of its names, so register and unregister show up there at once.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouterRegistry {

	/**
	 * Built once in the constructor and never put into registry, so lookup, activate and
	 * unregister cannot reach it by name; it is reached only through getDefaultConfig.
	 */
	private final RouterConfig defaultConfig;

	/**
	 * Maps a name to its RouterConfig; registering an existing name replaces the earlier entry.
	 */
	Map registry;

	/**
	 * Unmodifiable view over registry's key set, created once: it follows later changes to
	 * registry and throws UnsupportedOperationException on any attempt to change it.
	 */
	Set keys;

	private static final long key;

	static {
		key = KeySchedule.intern(-1468793103032541027L, 950080335249269655L, null).advance(215190384105464L);
	}


	private RouterRegistry() {
		long l1 = key ^ 0x71575c5ae6eaL;
		defaultConfig = new RouterConfig("DEFAULT");
		defaultConfig.bendHandler = new DefaultBendHandler();
		defaultConfig.pathCalculator = new DefaultPathCalculator();
		registry = new HashMap();
		keys = Collections.unmodifiableSet(registry.keySet());
	}

	/**
	 * Returns a new mutable map on each call, holding default instances under the BendHandler and PathCalculator class
	 * keys. register reads bendHandler from the BendHandler entry and pathCalculator from the PathCalculator entry, so
	 * this map passes both of its checks as is.
	 */
	public Map createHandlerMap() {
		long l1 = key ^ 0x534d0da81273L;
		// class objects are resolved lazily and cached in GenericCurve
		Map handlers = new HashMap();
		handlers.put(GenericCurve.classBendHandler == null ? (GenericCurve.classBendHandler = GenericCurve.lookupClass("app.table.BendHandler")) : GenericCurve.classBendHandler, new DefaultBendHandler());
		handlers.put(GenericCurve.classPathCalculator == null ? (GenericCurve.classPathCalculator = GenericCurve.lookupClass("app.table.PathCalculator")) : GenericCurve.classPathCalculator, new DefaultPathCalculator());
		return handlers;
	}

	/**
	 * Every class key absent from handlers leaves its field null, and lookup later returns that
	 * null. Each value is cast to its field type, so a value of the wrong type under a key fails
	 * with ClassCastException before the checks below run.
	 */
	public void register(String name, Map handlers) {
		long l1 = key ^ 0x64d9fb7b8d6cL;
		RouterConfig config = new RouterConfig(name);
		config.abImpl = (AB) handlers.get((GenericCurve.classAB == null ? (GenericCurve.classAB = GenericCurve.lookupClass("app.table.AB")) : GenericCurve.classAB));
		config.ktImpl = (kt) handlers.get((GenericCurve.classKt == null ? (GenericCurve.classKt = GenericCurve.lookupClass("app.table.kt")) : GenericCurve.classKt));
		config.zImpl = (z) handlers.get((GenericCurve.classZ == null ? (GenericCurve.classZ = GenericCurve.lookupClass("app.table.z")) : GenericCurve.classZ));
		config.feImpl = (fe) handlers.get((GenericCurve.classFe == null ? (GenericCurve.classFe = GenericCurve.lookupClass("app.table.fe")) : GenericCurve.classFe));
		config.fjImpl = (fj) handlers.get((GenericCurve.classFj == null ? (GenericCurve.classFj = GenericCurve.lookupClass("app.table.fj")) : GenericCurve.classFj));
		config.pathCalculator = (PathCalculator) handlers.get((GenericCurve.classPathCalculator == null ? (GenericCurve.classPathCalculator = GenericCurve.lookupClass("app.table.PathCalculator")) : GenericCurve.classPathCalculator));
		config.voImpl = (VO) handlers.get((GenericCurve.classVO == null ? (GenericCurve.classVO = GenericCurve.lookupClass("app.table.VO")) : GenericCurve.classVO));
		config.klImpl = (kl) handlers.get((GenericCurve.classKl == null ? (GenericCurve.classKl = GenericCurve.lookupClass("app.table.kl")) : GenericCurve.classKl));
		config.jImpl = (j) handlers.get((GenericCurve.classJ == null ? (GenericCurve.classJ = GenericCurve.lookupClass("app.table.j")) : GenericCurve.classJ));
		config.hImpl = (h) handlers.get((GenericCurve.classH == null ? (GenericCurve.classH = GenericCurve.lookupClass("app.table.h")) : GenericCurve.classH));
		config.bendHandler = (BendHandler) handlers.get((GenericCurve.classBendHandler == null ? (GenericCurve.classBendHandler = GenericCurve.lookupClass("app.table.BendHandler")) : GenericCurve.classBendHandler));
		config.nqImpl = (Nq) handlers.get((GenericCurve.classNq == null ? (GenericCurve.classNq = GenericCurve.lookupClass("app.table.Nq")) : GenericCurve.classNq));
		config.kwImpl = (kw) handlers.get((GenericCurve.classKw == null ? (GenericCurve.classKw = GenericCurve.lookupClass("app.table.kw")) : GenericCurve.classKw));
		config.yeImpl = (ye) handlers.get((GenericCurve.classYe == null ? (GenericCurve.classYe = GenericCurve.lookupClass("app.table.ye")) : GenericCurve.classYe));
		config.yVImpl = (yV) handlers.get((GenericCurve.classYV == null ? (GenericCurve.classYV = GenericCurve.lookupClass("app.table.yV")) : GenericCurve.classYV));
		config.kdImpl = (kd) handlers.get((GenericCurve.classKd == null ? (GenericCurve.classKd = GenericCurve.lookupClass("app.table.kd")) : GenericCurve.classKd));

		// The checks run after all fields are filled but before the put, so a rejected map leaves
		// registry untouched, including any config already stored under the same name.
		if (config.pathCalculator == null) {
			throw new IllegalArgumentException("Need PathCalculator instance!");
		}
		if (config.bendHandler == null) {
			throw new IllegalArgumentException("Need BendHandler instance!");
		}
		registry.put(name, config);
	}

	/**
	 * Returns null both for an unknown name and for a type that matches none of the listed class
	 * keys. Types are compared with ==, so only the exact Class object matches, not a subclass of
	 * it. Example: passing the PathCalculator class returns the pathCalculator that register took from the PathCalculator
	 * entry.
	 */
	public Object lookup(String name, Class type) {
		long l1 = key ^ 0x1c9d70ebe23cL;
		RouterConfig config = (RouterConfig) registry.get(name);
		if (config == null) {
			return null;
		} else if (type == (GenericCurve.classAB == null ? (GenericCurve.classAB = GenericCurve.lookupClass("app.table.AB")) : GenericCurve.classAB)) {
			return config.abImpl;
		} else if (type == (GenericCurve.classKt == null ? (GenericCurve.classKt = GenericCurve.lookupClass("app.table.kt")) : GenericCurve.classKt)) {
			return config.ktImpl;
		} else if (type == (GenericCurve.classZ == null ? (GenericCurve.classZ = GenericCurve.lookupClass("app.table.z")) : GenericCurve.classZ)) {
			return config.zImpl;
		} else if (type == (GenericCurve.classFe == null ? (GenericCurve.classFe = GenericCurve.lookupClass("app.table.fe")) : GenericCurve.classFe)) {
			return config.feImpl;
		} else if (type == (GenericCurve.classFj == null ? (GenericCurve.classFj = GenericCurve.lookupClass("app.table.fj")) : GenericCurve.classFj)) {
			return config.fjImpl;
		} else if (type == (GenericCurve.classPathCalculator == null ? (GenericCurve.classPathCalculator = GenericCurve.lookupClass("app.table.PathCalculator")) : GenericCurve.classPathCalculator)) {
			return config.pathCalculator;
		} else if (type == (GenericCurve.classVO == null ? (GenericCurve.classVO = GenericCurve.lookupClass("app.table.VO")) : GenericCurve.classVO)) {
			return config.voImpl;
		} else if (type == (GenericCurve.classKl == null ? (GenericCurve.classKl = GenericCurve.lookupClass("app.table.kl")) : GenericCurve.classKl)) {
			return config.klImpl;
		} else if (type == (GenericCurve.classJ == null ? (GenericCurve.classJ = GenericCurve.lookupClass("app.table.j")) : GenericCurve.classJ)) {
			return config.jImpl;
		} else if (type == (GenericCurve.classH == null ? (GenericCurve.classH = GenericCurve.lookupClass("app.table.h")) : GenericCurve.classH)) {
			return config.hImpl;
		} else if (type == (GenericCurve.classBendHandler == null ? (GenericCurve.classBendHandler = GenericCurve.lookupClass("app.table.BendHandler")) : GenericCurve.classBendHandler)) {
			return config.bendHandler;
		} else if (type == (GenericCurve.classNq == null ? (GenericCurve.classNq = GenericCurve.lookupClass("app.table.Nq")) : GenericCurve.classNq)) {
			return config.nqImpl;
		} else if (type == (GenericCurve.classKw == null ? (GenericCurve.classKw = GenericCurve.lookupClass("app.table.kw")) : GenericCurve.classKw)) {
			return config.kwImpl;
		} else if (type == (GenericCurve.classYe == null ? (GenericCurve.classYe = GenericCurve.lookupClass("app.table.ye")) : GenericCurve.classYe)) {
			return config.yeImpl;
		} else if (type == (GenericCurve.classYV == null ? (GenericCurve.classYV = GenericCurve.lookupClass("app.table.yV")) : GenericCurve.classYV)) {
			return config.yVImpl;
		} else if (type == (GenericCurve.classKd == null ? (GenericCurve.classKd = GenericCurve.lookupClass("app.table.kd")) : GenericCurve.classKd)) {
			return config.kdImpl;
		} else {
			return null;
		}
	}

	RouterConfig getDefaultConfig() {
		return defaultConfig;
	}

	/**
	 * An unknown name throws IllegalArgumentException without touching holder. If holder already
	 * has this config, nothing happens, so the hook and invalidate run only on a change. Otherwise
	 * the config is set first, then yeImpl, if present, gets onActivate(holder), then
	 * holder.invalidate() runs, so the hook already sees the new config.
	 */
	public void activate(GenericCurve holder, String name) {
		RouterConfig config = (RouterConfig) registry.get(name);
		if (config != null) {
			if (GenericCurve.getConfig(holder) != config) {
				GenericCurve.setConfig(holder, config);
				if(GenericCurve.getConfig(holder).yeImpl != null)
				GenericCurve.getConfig(holder).yeImpl.onActivate(holder);
				holder.invalidate();
				if (GraphContext.flag) {
					throw new IllegalArgumentException();
				}
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns the same live view every time, not a snapshot; iterating it while register or
	 * unregister runs can throw ConcurrentModificationException.
	 */
	public Set getKeys() {
		return keys;
	}

	/**
	 * Removing an unknown name does nothing; holders that activate already gave this config keep
	 * it.
	 */
	public void unregister(String name) {
		registry.remove(name);
	}

    /**
     * The only non-private constructor; the argument is not used, and all setup happens in the
     * private constructor.
     */
    RouterRegistry(PathHolder access)
    {
        this();
    }
}
