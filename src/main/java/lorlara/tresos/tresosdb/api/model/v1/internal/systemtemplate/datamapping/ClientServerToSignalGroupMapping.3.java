package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {
	private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;
	
	@Override
	public void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
	{
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		dbLoadPrimitiveTypeMapping(false);
		if(m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		} // if m_primitiveTypeMappings.contains
	}
	
	/**
	 * Same as removePrimitiveTypeMapping, but the child's own back-reference is left as it is. The
	 * caller must keep both sides consistent.
	 */
	public void nonRecursiveRemovePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
	{
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		dbLoadPrimitiveTypeMapping(false);
		if(m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		} // if m_primitiveTypeMappings.contains
	}
	
	protected void unsetAllPrimitiveTypeMapping() throws TresosDBException
	{
		dbLoadPrimitiveTypeMapping(false);
		if(m_primitiveTypeMappings == null) {
			return;
		} // if m_primitiveTypeMappings == null

		// Iterates a copy so that changes to m_primitiveTypeMappings made while unsetting cannot
		// break the loop.
		for(IClientServerPrimitiveTypeMapping primitiveTypeMapping : new ArrayList<IClientServerPrimitiveTypeMapping>(m_primitiveTypeMappings)) {
			primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		} // for IClientServerPrimitiveTypeMapping primitiveTypeMapping

		m_primitiveTypeMappings.clear();
	}
	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getPrimitiveTypeMappings()
	 */
	@Override
	public Set<? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings() throws TresosDBException
	{
		dbLoadPrimitiveTypeMapping(false);
		// A read-only view of the live set, so later additions and removals show through it.
		return Collections.unmodifiableSet(m_primitiveTypeMappings);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isPrimitiveTypeMappingOptional()
	 */
	@Override
	public boolean isPrimitiveTypeMappingOptional()
	{
		return true;
	}
	
	
	/* ****************************************************"
	 * * getter / setter / remove for reference primitiveTypeMappings
	 * ****************************************************"
	 */
	
	private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
	{
		dbSetPrimitiveTypeMapping(primitiveTypeMapping, 3);
	}
	
	/**
	 * Children whose foreign key has already been written for this mapping. It prevents repeated
	 * updates and limits unsets to rows that were actually linked.
	 */
	private HashSet<IClientServerPrimitiveTypeMapping> m_dbIsSetPrimitiveTypeMappings = new HashSet<IClientServerPrimitiveTypeMapping>(4);
	
	private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping, int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A child that is not yet persistent is saved first so it has an id for the
				// foreign key. A ref of 2 also resaves one that is already persistent.
				if(!primitiveTypeMapping.dbIsPersistent()) {
					((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
				} // if !primitiveTypeMapping.dbIsPersistent
				else if(ref == 2) {
					((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
				} // else if ref == 2
				// The row is written at most once per child. The child is recorded only after the
				// update succeeds, so a failed update is tried again on the next save.
				if(!m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping)) {
					long otherId = primitiveTypeMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", 
								"ID",
								null, 
								new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID"}));
						} // if query == null

						// Parameter 1 is the foreign key column on the child's row and parameter 2
						// is that row's ID, so the link is stored on the child side.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetPrimitiveTypeMappings.add(primitiveTypeMapping);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

				} // if !m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping)
			} // sync
		} // if dbIsPersistent()
	} // dbSetPrimitiveTypeMapping()
	
	private void dbUnsetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) {
		if(dbIsPersistent() && primitiveTypeMapping.dbIsPersistent() && m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = primitiveTypeMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", 
							"ID",
							null, 
							new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID"}));
					} // if query == null

					// Reuses the set statement and writes NULL into the foreign key, which
					// detaches the child's row without deleting it.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		} // if dbIsPersistent() && primitiveTypeMapping.dbIsPersistent
		// Cleared even when nothing was written, so a later set writes the row again.
		m_dbIsSetPrimitiveTypeMappings.remove(primitiveTypeMapping);
	} // dbUnsetPrimitiveTypeMapping()
	
	protected void dbLoadPrimitiveTypeMapping(boolean recurse)
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 marks this reference as loaded for the whole type. Without recurse an
				// earlier load is reused. With recurse only this object's set is dropped and
				// rebuilt from the query.
				if(cache.isLoaded(dbGetType(), 2)) {
					if(!recurse) {
						if(m_primitiveTypeMappings == null) {
							m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
						} // if m_primitiveTypeMappings == null
						return;
					}
					else {
						m_primitiveTypeMappings = null;
					} // else recurse == true
				} // if cache.isLoaded
					
				List<String> dbLoadAttributesPrimitiveTypeMapping = Arrays.asList(new String[] {
				});

				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping", accessor.createSelectRow("SYS_ClientServerPrimitiveTypeMapping", 
							"ID",
							null, 
							"ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID",
							dbLoadAttributesPrimitiveTypeMapping.toArray(new String[dbLoadAttributesPrimitiveTypeMapping.size()])));
					} // if query == null
						
					List<Pair<Long, IClientServerPrimitiveTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerPrimitiveTypeMapping>>();
					ClientServerPrimitiveTypeMapping.dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, query, dbLoadAttributesPrimitiveTypeMapping, recurse, referencedIds);
					
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for(Pair<Long, IClientServerPrimitiveTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The first element of each pair is the id of the owning mapping, not of
						// the child. The load covers every mapping of this type at once, so each
						// child is filed under whichever owner the cache returns for that id, not
						// under this object.
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						// Owners missing from the cache trigger one class-wide load of all
						// mappings per call. The flag keeps a second miss from reloading them
						// again.
						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						} // if other == null
						if(other instanceof ClientServerToSignalGroupMapping) {
							// Duplicate rows from a reload with recurse are absorbed here, because
							// the set ignores repeated elements.
							if(((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null) {
								((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
							} // if ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null
							((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings.add(referencedId.getLast());
							((ClientServerToSignalGroupMapping)other).m_dbIsSetPrimitiveTypeMappings.add(referencedId.getLast());
						} // if other is ClientServerToSignalGroupMapping
					} // for referencedIds
					cache.setLoaded(dbGetType(), 2);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			} // sync
		} // if dbIsPersistent()
		
		// Runs even when not persistent or when the load failed, so callers can rely on
		// m_primitiveTypeMappings being non-null afterwards.
		synchronized(this) {
			if(m_primitiveTypeMappings == null) {
				m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
			} // if m_primitiveTypeMappings == null
		} // sync
	} // dbLoadPrimitiveTypeMapping()
	
	protected void dbSavePrimitiveTypeMapping(int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			// A null set means the reference was never loaded. It becomes empty instead of being
			// read, so nothing is written for it.
			if(m_primitiveTypeMappings != null) {
				for(IClientServerPrimitiveTypeMapping o : m_primitiveTypeMappings) {
					dbSetPrimitiveTypeMapping(o, ref);
				}
			} // if m_primitiveTypeMappings != null
			else {
				m_primitiveTypeMappings = new LinkedHashSet<IClientServerPrimitiveTypeMapping>();
			} // else m_primitiveTypeMappings == null	
		} // if dbIsPersistent()
	} // dbSavePrimitiveTypeMapping()

	private ISystemSignalGroup m_responseGroup = null;

	protected void setResponseGroup_(ISystemSignalGroup responseGroup)
	{
		setResponseGroup(responseGroup);
	}

	protected SystemSignalGroup getResponseGroup_()
	{
		dbLoadResponseGroup(false);
		checkResponseGroup();
		// The cast fails for any other ISystemSignalGroup implementation.
		return (SystemSignalGroup) m_responseGroup;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setResponseGroup(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup)
	 */
	@Override
	public void setResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException
	{
		// Loading first makes the comparison below see the stored value, not a stale null.
		dbLoadResponseGroup(false);
		if(m_responseGroup == responseGroup) {
			return;
		} // if m_responseGroup == responseGroup
		// Checked before anything is unset, so a rejected group leaves the old reference intact.
		checkSetResponseGroup(responseGroup);

		// The unset must come before the set. dbSetResponseGroup writes only while
		// m_dbIsSetResponseGroup is false, and only the unset resets that flag.
		if(m_responseGroup != null) {
			dbUnsetResponseGroup(m_responseGroup);
		} // if m_responseGroup != null

		m_responseGroup = responseGroup;
		if(m_responseGroup != null) {
			dbSetResponseGroup(m_responseGroup);
		} // if m_responseGroup != null
	}

	private void checkSetResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException
	{
		if(responseGroup == null) {
			return;
		} // if responseGroup == null

		// Null is always accepted. Groups are rejected only when both sides belong to a TresosDB
		// and the two differ.
		if(dbGetTresosDB() != null && responseGroup.dbGetTresosDB() != null &&
			dbGetTresosDB() != responseGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		} // if conflicting TresosDBs
	}
	
	protected void unsetAllResponseGroup() throws TresosDBException
	{
		setResponseGroup(null);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getResponseGroup()
	 */
	@Override
	public ISystemSignalGroup getResponseGroup() throws TresosDBException
	{
		dbLoadResponseGroup(false);
		checkResponseGroup();
		return m_responseGroup;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isResponseGroupValid()
	 */
	@Override
	public boolean isResponseGroupValid() throws TresosDBException
	{
		dbLoadResponseGroup(false);
		checkResponseGroup();
		return (m_responseGroup != null);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isResponseGroupOptional()
	 */
	@Override
	public boolean isResponseGroupOptional()
	{
		return true;
	}
	
	private void checkResponseGroup() throws TresosDBException
	{
		// A persistent mapping never exposes a group that is not persistent. The reference is
		// cleared through setResponseGroup so the stored column is cleared too.
		if(dbIsPersistent() && m_responseGroup != null && !m_responseGroup.dbIsPersistent()) {
			setResponseGroup(null);
		} // if responseGroup != null && responseGroup is not persistent
	}
	
	/* ****************************************************"
	 * * getter / setter / remove for reference responseGroup
	 * ****************************************************"
	 */
	
	private void dbSetResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException
	{
		dbSetResponseGroup(responseGroup, 3);
	}
	
	private boolean m_dbIsSetResponseGroup = false;
	
	private void dbSetResponseGroup(ISystemSignalGroup responseGroup, int ref) throws TresosDBException
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Unlike the primitive type mappings, a group that is not persistent is not saved
				// here. It is refused with code 8.
				if(!responseGroup.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "responseGroup", getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
				}

				if(!m_dbIsSetResponseGroup) {
					long otherId = responseGroup.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", accessor.createUpdateRow("SYS_DataMapping", 
								"ID",
								null, 
								new String[] { "ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
						} // if query == null

						// Parameter 1 is the group's id in this mapping's column of
						// SYS_DataMapping. Parameter 2 selects this mapping's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);

						m_dbIsSetResponseGroup = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				} // if !m_dbIsSetResponseGroup
			} // sync
		} // if dbIsPersistent()
	} // dbSetResponseGroup()
	
	private void dbUnsetResponseGroup(ISystemSignalGroup responseGroup) {
		if(dbIsPersistent() && m_dbIsSetResponseGroup) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", accessor.createUpdateRow("SYS_DataMapping", 
							"ID",
							null, 
							new String[] { "ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
					} // if query == null

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
					
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			} // sync
		} // if dbIsPersistent() && m_dbIsSetResponseGroup
		// Reset even when no update ran, so the next dbSetResponseGroup always writes.
		m_dbIsSetResponseGroup = false;
	} // dbUnsetResponseGroup()
	
	protected void dbLoadResponseGroup(boolean recurse)
	{
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// With recurse the loaded flag in slot 3 is ignored and the query runs again.
				if(!recurse) {
					if(cache.isLoaded(dbGetType(), 3)) {
						return;
					} // if cache.isLoaded
				} // if !recurse

				List<String> dbLoadAttributesResponseGroup = Arrays.asList(new String[] {
					"category",
					"shortName",
					"uuid",
				});

				PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup");
				try {
					if(query == null) {
						// The join returns the signal group ids referenced from SYS_DataMapping,
						// along with the listed attributes.
						query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup", accessor.createSelectIdsFromJoin("SYS_AbstractSignal", 
							"ID",
							"AbstractSignal_Type",
							"SYS_DataMapping", 
							"ID",
							"ClientServerToSignalGroupMapping_ResponseGroup_ID",
							dbLoadAttributesResponseGroup.toArray(new String[dbLoadAttributesResponseGroup.size()])));
					} // if query == null

					List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
					SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, query, dbLoadAttributesResponseGroup, recurse, referencedIds);

					// Reset before distributing, so this mapping ends up with null when no row
					// refers to it.
					m_responseGroup = null;
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for(Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						} // if other == null
						// Every mapping found gets its group and its written flag from this one
						// query.
						if(other instanceof ClientServerToSignalGroupMapping) {
							((ClientServerToSignalGroupMapping)other).m_responseGroup = referencedId.getLast();
							((ClientServerToSignalGroupMapping)other).m_dbIsSetResponseGroup = true;

						} // if other is ClientServerToSignalGroupMapping
					} // for referencedIds
					cache.setLoaded(dbGetType(), 3);
				} catch(TresosDBException e) {
					// Load errors are queued, not thrown. The cached flag is then left unset, so
					// the next call retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			} // sync
		} // if dbIsPersistent()
	} // dbLoadResponseGroup()
	
	protected void dbSaveResponseGroup(int ref) throws TresosDBException
	{
		// A null group writes nothing. Clearing the column is done through dbUnsetResponseGroup.
		if(dbIsPersistent() && m_responseGroup != null) {
			dbSetResponseGroup(m_responseGroup, ref);
		} // if dbIsPersistent()
	} // dbSaveResponseGroup()

	private ISystemSignalGroup m_requestGroup = null;

	protected void setRequestGroup_(ISystemSignalGroup requestGroup)
	{
		setRequestGroup(requestGroup);
	}

	protected SystemSignalGroup getRequestGroup_()
	{
		dbLoadRequestGroup(false);
		checkRequestGroup();
		// The cast fails for any other ISystemSignalGroup implementation.
		return (SystemSignalGroup) m_requestGroup;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setRequestGroup(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup)
	 */
	@Override
	public void setRequestGroup(ISystemSignalGroup requestGroup) throws TresosDBException
	{
		// Same order as setResponseGroup: load, compare, check, unset the old group, then set the
		// new one.
		dbLoadRequestGroup(false);
		if(m_requestGroup == requestGroup) {
			return;
		} // if m_requestGroup == requestGroup
		checkSetRequestGroup(requestGroup);

		if(m_requestGroup != null) {
			dbUnsetRequestGroup(m_requestGroup);
		} // if m_requestGroup != null

		m_requestGroup = requestGroup;
		if(m_requestGroup != null) {
			dbSetRequestGroup(m_requestGroup);
		} // if m_requestGroup != null
	}

	private void checkSetRequestGroup(ISystemSignalGroup requestGroup) throws TresosDBException
	{
		if(requestGroup == null) {
			return;
		} // if requestGroup == null

		// Null is always accepted. Groups are rejected only when both sides belong to a TresosDB
		// and the two differ.
		if(dbGetTresosDB() != null && requestGroup.dbGetTresosDB() != null &&
			dbGetTresosDB() != requestGroup.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		} // if conflicting TresosDBs
	}
	
	protected void unsetAllRequestGroup() throws TresosDBException
	{
		setRequestGroup(null);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getRequestGroup()
	 */
	@Override
	public ISystemSignalGroup getRequestGroup() throws TresosDBException
	{
		dbLoadRequestGroup(false);
		// A reference to a group that is not persistent is dropped before it is returned.
		checkRequestGroup();
		return m_requestGroup;
	}
	
}
