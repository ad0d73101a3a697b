/*
 * Lists the modes a stick can be set to, with one boolean predicate per constant.
 */
package geni.witherutilsfarmer.api.stick;

public enum StickMode {
	FOLLOW,
	GOHOME,
	DESPAWN,
	BOYPOS,
	CHESTPOS,
	CLEARSELECT,
	DEVELOPER;
	
	/**
	 * Each predicate is a plain identity check against one constant, so exactly one returns true
	 * for any mode.
	 */
	public boolean follow() {
		return this == FOLLOW;
	}
	public boolean gohome() {
		return this == GOHOME;
	}
	public boolean despawn() {
		return this == DESPAWN;
	}
	public boolean boyposition() {
		return this == BOYPOS;
	}
	public boolean chestposition() {
		return this == CHESTPOS;
	}
	public boolean clearselect() {
		return this == CLEARSELECT;
	}
	public boolean developer() {
		return this == DEVELOPER;
	}
	

}
