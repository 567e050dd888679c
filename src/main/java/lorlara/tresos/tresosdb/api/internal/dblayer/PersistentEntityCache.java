package lorlara.tresos.tresosdb.api.internal.dblayer;

import lorlara.tresos.lib2.util.TwinMap;

import java.util.BitSet;
import java.util.HashMap;

/**
 * Persistent cache
 */
public class PersistentEntityCache
{
	/**
	 * Entities are keyed by their type together with their id.
	 */
	private TwinMap<Class<?>,Long,IPersistentEntity> m_cache;
	private HashMap<Class<?>,BitSet> m_loadedRefs;
	
	public PersistentEntityCache()
	{
		m_cache = new TwinMap<Class<?>,Long,IPersistentEntity>(10000);
		m_loadedRefs = new HashMap<Class<?>,BitSet>(300);
	}
	
	/**
	 * Remember that this reference was loaded.
	 * @param tid type id
	 * @param refBitNo bit number (note: this is NOT the bit id!)
	 */
	public void setLoaded(Class<?> tid,int refBitNo)
	{
		BitSet bits = m_loadedRefs.get(tid);
		if(bits==null)
		{
			// A bit set is created per type on first use. Only the entity methods below are
			// synchronized.
			bits = new BitSet();
			m_loadedRefs.put(tid, bits);
		}
		bits.set(refBitNo);
	}

	/**
	 * Check if this reference was loaded
	 * @param tid type id
	 * @param refBitNo bit number (note: NOT the same bit id)
	 * @return true if the bit is set
	 */
	public boolean isLoaded(Class<?> tid,int refBitNo)
	{
		BitSet bits = m_loadedRefs.get(tid);
		return bits!=null
				&& bits.get(refBitNo);
	}

	
	public synchronized void addEntity(IPersistentEntity ent)
	{
		// Only persistent entities are accepted, since the cache key uses the id.
		if(ent.dbIsPersistent()==false)
			throw new IllegalStateException("entity is not persistent: "+ent);
		m_cache.put(ent.dbGetType(),ent.dbGetId(),ent);
	}

	public synchronized void removeEntity(IPersistentEntity ent)
	{
		if(ent.dbIsPersistent()==false)
			throw new IllegalStateException("entity is not persistent: "+ent);
		m_cache.remove(ent.dbGetType(),ent.dbGetId(),true);
	}
	
	public synchronized IPersistentEntity getEntity(
			Class<?> tid,
			long id)
	{
		return m_cache.get(tid, id);
	}
}
