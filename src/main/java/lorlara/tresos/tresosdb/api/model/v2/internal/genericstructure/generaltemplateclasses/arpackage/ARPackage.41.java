package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistent ARPackage whose child maps are keyed by short name. The maps are lazily loaded from
 * the database and the owner columns are kept in step.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {
	
	/**
	 * This instance variable stores the diagnostic connection stuff. In case of s structure, it becomes
	 * a simple container of this kind of data.
	 */
	private /*@Nullable*/ LinkedHashMap<String,   IDiagnosticConnection> m_diagnosticConnections;
	/**
	 * Connections whose owner column is known to hold this package's id in the database.
	 */
	private HashSet<IDiagnosticConnection> m_dbIsSetDiagnosticConnections = new HashSet<>(4);
	@SuppressWarnings("null")
	protected void dbLoadDiagnosticConnection(final boolean recurse) {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The loaded flag is kept per entity type, not per instance. One load fills the
				// maps of every cached ARPackage that owns a row, so once the flag is set, a
				// package with no rows simply gets an empty map.
				if(cache.isLoaded( dbGetType()
						  , 54
										  )) {
					// Recursive loads drop this instance's map and read again. Other packages keep
					// their maps and have entries with equal short names overwritten.
					if(recurse) {
						// forced reload required for recursive load 
						m_diagnosticConnections = null;
					} else {
						if(m_diagnosticConnections == null) { 
							m_diagnosticConnections = new LinkedHashMap<>();
						}
						return;
					}
				}
				final List<String> dbLoadAttributesDiagnosticConnection = Arrays.asList( "category"
							, "uuid"
							, "shortName");
				// Prepared statements are cached by name and built only on first use.
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDiagnosticConnection");
				try {
					if (query == null) {
						final String statement = accessor.createSelectRow("SYS2_DiagnosticConnection"
								                                         , "ID"
											        					 , null
								                                         , "ARPackage_DiagnosticConnection_ID"
								                                         , dbLoadAttributesDiagnosticConnection.toArray(new String[dbLoadAttributesDiagnosticConnection.size()]));
						query = accessor.createPreparedStatement( "ARPackage_dbLoadDiagnosticConnection", statement);
					}
					final List<Pair<Long, IDiagnosticConnection>> referencedIds = new ArrayList<Pair<Long,IDiagnosticConnection>>();
					DiagnosticConnection.dbClassLoadIdentifiableDiagnosticConnection(m_tresosDB, query, dbLoadAttributesDiagnosticConnection, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for(final Pair<Long, IDiagnosticConnection> entry : referencedIds) {
						final long id = ((Long)entry.getFirst()).longValue();
						if(id == m_dbId) {
							if(m_diagnosticConnections == null) { 
								m_diagnosticConnections = new LinkedHashMap<>();
							}
							m_diagnosticConnections.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDiagnosticConnections.add(entry.getLast());
						} else {
							// Rows can belong to other packages. If an owner is not cached, all
							// ARPackages are class-loaded at most once per call. Owners still
							// missing after that are skipped, because instanceof is false for
							// null.
							IARPackage other = (IARPackage) cache.getEntity( dbGetType()
							                                                    , id);
							if( ( other == null) && !isDbClassLoadARPackage) {
								// load all ARPackages once when the owner is not cached yet
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity( dbGetType()
						                   				   , id);
							}
							if(other instanceof ARPackage) {
								if(((ARPackage)other).m_diagnosticConnections == null) {
									((ARPackage)other).m_diagnosticConnections = new LinkedHashMap<>();
								}
								((ARPackage)other).m_diagnosticConnections.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetDiagnosticConnections.add(entry.getLast());
							}
						}

					}
					// The flag is set only after every row has been handed to its owner. On an
					// error it stays unset, so the next call retries the load.
					cache.setLoaded( dbGetType()
							  , 54
													  );
					// Child short names changed, so the short-name cache is dropped.
					clearShortNameCache();
				} catch (TresosDBException e) {
                    // Load errors are queued, not thrown. The caller then sees whatever the map
                    // held, or an empty map from the block below.
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map on return, even for non-persistent packages or a failed load.
		// Callers such as add and nonRecursiveAdd dereference it without a check.
		synchronized(this) {
			if(m_diagnosticConnections == null) { 
				m_diagnosticConnections = new LinkedHashMap<>();
			}
		}
	}
	
	/**
	 * DO NOT use this method yourself. This method is only a helper function for the SAVE operation of TresosDB. 
	 * The method is used to CREATE the relationship of a ARPackage version with a diagnostic connection object.
	 * When saving the Structure all objects must be stored first.  
	 * @param ref information of the "REF" flag, that is set for the save operation.
	 * @throws TresosDBException if saving fails
	 */	
	@SuppressWarnings("null")
	protected void dbSaveDiagnosticConnection(final int ref) throws TresosDBException {
		// A null map means nothing was loaded or added, so no relation rows are written and an
		// empty map is set.
		if(dbIsPersistent()) {
			if(m_diagnosticConnections != null) {
				for (final IDiagnosticConnection o : m_diagnosticConnections.values()) {
					dbSetDiagnosticConnection(o,ref);
				}
			} else {
				m_diagnosticConnections = new LinkedHashMap<String, IDiagnosticConnection>();
			}
		}
	}
	/**
	 * Replaces all children: current ones are removed, then the given ones are added. A null
	 * argument only clears.
	 */
	protected void setDiagnosticContributionSets_(final Map<String,   IDiagnosticContributionSet> diagnosticContributionSets) {
		final Map<String, ? extends IDiagnosticContributionSet> entities = getDiagnosticContributionSets();
		if(entities != null) {
			for(final IDiagnosticContributionSet entity : entities.values()) {
				removeDiagnosticContributionSet(entity);
			}
		}
		if(diagnosticContributionSets != null) {
			for(final IDiagnosticContributionSet entity : diagnosticContributionSets.values()) {
				addDiagnosticContributionSet(entity);
			}
		}
	}
	/**
	 * Returns the live map, not a copy. The unchecked cast holds only while every entry is a
	 * DiagnosticContributionSet.
	 */
	protected LinkedHashMap<String, DiagnosticContributionSet> getDiagnosticContributionSets_() {
		dbLoadDiagnosticContributionSet(false);
		Object result = m_diagnosticContributionSets; 
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, DiagnosticContributionSet> result2 = (LinkedHashMap<String, DiagnosticContributionSet>) result; 
		return result2;
	}
	/**	
	 * This instance variable stores all   IDiagnosticContributionSet stuff. In case of s structure, it becomes
	 * a simple container of this kind of data.
	 */
	private /*@Nullable*/ LinkedHashMap<String,   IDiagnosticContributionSet > m_diagnosticContributionSets;

	/**
	 * Adding the same instance under its own short name again does nothing. A different instance
	 * with that name throws. This method does not put the child into the map itself; in this class
	 * only nonRecursiveAddDiagnosticContributionSet does.
	 */
	@Override
	public void addDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet)
			throws TresosDBException {
		Assert.assertNotNull("diagnosticContributionSet", diagnosticContributionSet);
		Assert.assertNotEmpty("diagnosticContributionSet.getShortName()", diagnosticContributionSet.getShortName());
		dbLoadDiagnosticContributionSet(false);
		if(m_diagnosticContributionSets.containsKey(diagnosticContributionSet.getShortName())) {
			if(m_diagnosticContributionSets.get(diagnosticContributionSet.getShortName()) == diagnosticContributionSet) {
				return;
			}
			final IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_diagnosticContributionSets.get(diagnosticContributionSet.getShortName());
			throw new TresosDBException( 1, "A child with the short name " + diagnosticContributionSet.getShortName() + " already exists in " + existing.modelGetAsPath());
		} else {
			checkAddDiagnosticContributionSet(diagnosticContributionSet);
			((DiagnosticContributionSet) diagnosticContributionSet).nonRecursiveSetARPackage(this);
		}
	}
	/**
	 * No asserts and no duplicate check here: an entry with the same short name is overwritten.
	 * The owner column is written right away.
	 */
	public void nonRecursiveAddDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException {
		dbLoadDiagnosticContributionSet(false);
		m_diagnosticContributionSets.put(diagnosticContributionSet.getShortName(), diagnosticContributionSet);
		dbSetDiagnosticContributionSet(diagnosticContributionSet);
		clearShortNameCache();
	}
	/**
	 * A null child passes. A child that belongs to a TresosDB but has no parent is a root and is
	 * rejected. A database mismatch is rejected only when both sides have a TresosDB.
	 */
	private void checkAddDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException {
		if(diagnosticContributionSet == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity) diagnosticContributionSet).modelGetParent();
		if((diagnosticContributionSet.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException( 3, "Cannot add root entity as child");
		}
		if((dbGetTresosDB() != null) && (diagnosticContributionSet.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticContributionSet.dbGetTresosDB())) {
			throw new TresosDBException( 3, "Cannot add reference to entity in another TresosDB");
		}
		if(diagnosticContributionSet instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) diagnosticContributionSet);
		}
	}
	/**
	 * The entry is found by short name. Besides removing it, the child's back-reference is cleared
	 * and the owner column is reset.
	 */
	@Override
	public void removeDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet)
			throws TresosDBException {
		Assert.assertNotNull("diagnosticContributionSet", diagnosticContributionSet);
		Assert.assertNotEmpty("diagnosticContributionSet.getShortName()", diagnosticContributionSet.getShortName());
		dbLoadDiagnosticContributionSet(false);
		if (m_diagnosticContributionSets.containsKey(diagnosticContributionSet.getShortName())) {
			m_diagnosticContributionSets.remove(diagnosticContributionSet.getShortName());
			diagnosticContributionSet.setARPackage(null);
			dbUnsetDiagnosticContributionSet(diagnosticContributionSet);
			clearShortNameCache();
		}
	}
	/**
	 * Same as removeDiagnosticContributionSet, but the child's back-reference is left untouched.
	 */
	public void nonRecursiveRemoveDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet) throws TresosDBException {
		Assert.assertNotNull("diagnosticContributionSet", diagnosticContributionSet);
		Assert.assertNotEmpty("diagnosticContributionSet.getShortName()", diagnosticContributionSet.getShortName());
		dbLoadDiagnosticContributionSet(false);
		if (m_diagnosticContributionSets.containsKey(diagnosticContributionSet.getShortName())) {
			m_diagnosticContributionSets.remove(diagnosticContributionSet.getShortName());
			dbUnsetDiagnosticContributionSet(diagnosticContributionSet);
			clearShortNameCache();
		}
	}
	/**
	 * The map is rebuilt because a LinkedHashMap key cannot change in place. Rebuilding keeps
	 * insertion order, so keys A, B, C with B renamed to X give A, X, C. The child's own short
	 * name is not changed here.
	 */
	@Deprecated
	@Internal
	public void renameDiagnosticContributionSet( final IDiagnosticContributionSet diagnosticContributionSet, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("diagnosticContributionSet", diagnosticContributionSet);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDiagnosticContributionSet(false);
		// The check is by identity, so another instance with the same short name counts as an
		// unknown child.
		if(m_diagnosticContributionSets.get(diagnosticContributionSet.getShortName()) != diagnosticContributionSet) {
			throw new TresosDBException(7, "unknown child");
		}
		if (m_diagnosticContributionSets.containsKey(newShortName)) {
			throw new TresosDBException(1, "A child with this short name already exists");
		}
		LinkedHashMap<String,   IDiagnosticContributionSet> newDiagnosticContributionSets = new LinkedHashMap<>(m_diagnosticContributionSets.size());
		for (final IDiagnosticContributionSet child : m_diagnosticContributionSets.values()) {
			String shortname;
			if(child == diagnosticContributionSet) {
				shortname = newShortName;
			} else {
				shortname = child.getShortName();
			}
			newDiagnosticContributionSets.put(shortname, child);
		}
		m_diagnosticContributionSets = newDiagnosticContributionSets;
		clearShortNameCache();
	}
	protected void unsetAllDiagnosticContributionSet() throws TresosDBException
	{
		dbLoadDiagnosticContributionSet(false);
		if (m_diagnosticContributionSets == null) {
			return;
		}
		// The loop runs over a copy, so changes that the called methods make to the map cannot
		// break the iteration.
		for(final IDiagnosticContributionSet diagnosticContributionSet : new ArrayList<IDiagnosticContributionSet>(m_diagnosticContributionSets.values())) {
			diagnosticContributionSet.setARPackage(null);
			dbUnsetDiagnosticContributionSet(diagnosticContributionSet);
		}
		m_diagnosticContributionSets.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view over the live map, so later changes show through.
	 */
	@Override
	public Map<String,  ? extends IDiagnosticContributionSet> getDiagnosticContributionSets() throws TresosDBException {
		dbLoadDiagnosticContributionSet(false);
		return Collections.unmodifiableMap(m_diagnosticContributionSets);
	}
	@Override
	public boolean isDiagnosticContributionSetOptional() {
		return true;
	}

	/**
	 * Uses ref 3 as the flag for ordinary adds.
	 */
	private void dbSetDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet)
	throws TresosDBException {
		dbSetDiagnosticContributionSet(diagnosticContributionSet, 3);
	}
	private HashSet<IDiagnosticContributionSet> m_dbIsSetDiagnosticContributionSets = new HashSet<>(4);
	private void dbSetDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet, final int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A new child is saved first so that it has a database id for the update below. A
				// child that is already persistent is saved again only when ref is 2.
				if(!diagnosticContributionSet.dbIsPersistent()) {
					((IPersistentEntity)diagnosticContributionSet).dbSave(m_tresosDB, ref);
				} else {
					if(ref == 2) {
						((IPersistentEntity)diagnosticContributionSet).dbSave(m_tresosDB, ref);
					}
				}
				// The owner column is written once per child. The child is recorded only after the
				// update succeeds, so a queued failure is retried on the next call.
				if(!m_dbIsSetDiagnosticContributionSets.contains(diagnosticContributionSet)) {
					final long otherId = diagnosticContributionSet.dbGetId();
					// The statement name is shared with dbUnsetDiagnosticContributionSet.
					// Whichever runs first registers the statement, so both builders must produce
					// the same SQL.
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDiagnosticContributionSet");
					try {
						if (query == null) {
							final String statement = accessor.createUpdateRow( "DIA2_DiagnosticContributionSet"
									                                         , "ID"
									                                         , null
					                                                         , new String[] { "ARPackage_DiagnosticContributionSet_ID"});
							query = accessor.createPreparedStatement( "ARPackage_dbSetDiagnosticContributionSet", statement);
						}
						// Parameter 1 is this package's id, written into the owner column.
						// Parameter 2 selects the child row by its id.
						query.setLong( 1, m_dbId);
						query.setLong( 2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetDiagnosticContributionSets.add(diagnosticContributionSet);
					} catch (final SQLException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					} catch( final TresosDBException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes NULL into the child's owner column. This happens only when both sides are persistent
	 * and the link was recorded as set.
	 */
	private void dbUnsetDiagnosticContributionSet(final IDiagnosticContributionSet diagnosticContributionSet) {
		if(dbIsPersistent() && diagnosticContributionSet.dbIsPersistent()) {
			if(m_dbIsSetDiagnosticContributionSets.contains(diagnosticContributionSet)) {
				final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					final long otherId = diagnosticContributionSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetDiagnosticContributionSet");
					try {
						if (query == null) {
							final String statement = accessor.createUpdateRow( "DIA2_DiagnosticContributionSet"
									                                         , "ID"
									                                         , null
					                                                         , new String[] { "ARPackage_DiagnosticContributionSet_ID"});
							query = accessor.createPreparedStatement( "ARPackage_dbSetDiagnosticContributionSet", statement);
						}
						query.setNull( 1, Types.INTEGER);
						query.setLong( 2, otherId);
						dbExecuteUpdate(query);
					} catch (final SQLException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					} catch( final TresosDBException e) {
	                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
		// The record is dropped in every case, including when the update failed or nothing was
		// persistent.
		m_dbIsSetDiagnosticContributionSets.remove(diagnosticContributionSet);
	}
	@SuppressWarnings("null")
	protected void dbLoadDiagnosticContributionSet(final boolean recurse) {
		// Same scheme as dbLoadDiagnosticConnection, with its own loaded flag, table and owner
		// column.
		if(dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded( dbGetType()
						  , 55
										  )) {
					if(recurse) {
						// forced reload required for recursive load 
						m_diagnosticContributionSets = null;
					} else {
						if(m_diagnosticContributionSets == null) { 
							m_diagnosticContributionSets = new LinkedHashMap<>();
						}
						return;
					}
				}
				final List<String> dbLoadAttributesDiagnosticContributionSet = Arrays.asList( "category"
							, "uuid"
							, "shortName");
				PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadDiagnosticContributionSet");
				try {
					if (query == null) {
						final String statement = accessor.createSelectRow("DIA2_DiagnosticContributionSet"
								                                         , "ID"
											        					 , null
								                                         , "ARPackage_DiagnosticContributionSet_ID"
								                                         , dbLoadAttributesDiagnosticContributionSet.toArray(new String[dbLoadAttributesDiagnosticContributionSet.size()]));
						query = accessor.createPreparedStatement( "ARPackage_dbLoadDiagnosticContributionSet", statement);
					}
					final List<Pair<Long, IDiagnosticContributionSet>> referencedIds = new ArrayList<Pair<Long,IDiagnosticContributionSet>>();
					DiagnosticContributionSet.dbClassLoadIdentifiableDiagnosticContributionSet(m_tresosDB, query, dbLoadAttributesDiagnosticContributionSet, recurse, referencedIds);
					boolean isDbClassLoadARPackage = false;
					for(final Pair<Long, IDiagnosticContributionSet> entry : referencedIds) {
						final long id = ((Long)entry.getFirst()).longValue();
						if(id == m_dbId) {
							if(m_diagnosticContributionSets == null) { 
								m_diagnosticContributionSets = new LinkedHashMap<>();
							}
							m_diagnosticContributionSets.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDiagnosticContributionSets.add(entry.getLast());
						} else {
							IARPackage other = (IARPackage) cache.getEntity( dbGetType()
							                                                    , id);
							if( ( other == null) && !isDbClassLoadARPackage) {
								// load all ARPackages once when the owner is not cached yet
								dbClassLoadARPackage(m_tresosDB, false);
								isDbClassLoadARPackage = true;
								other = (IARPackage) cache.getEntity( dbGetType()
						                   				   , id);
							}
							if(other instanceof ARPackage) {
								if(((ARPackage)other).m_diagnosticContributionSets == null) {
									((ARPackage)other).m_diagnosticContributionSets = new LinkedHashMap<>();
								}
								((ARPackage)other).m_diagnosticContributionSets.put(entry.getLast().getShortName(), entry.getLast());
								((ARPackage)other).m_dbIsSetDiagnosticContributionSets.add(entry.getLast());
							}
						}

					}
					cache.setLoaded( dbGetType()
							  , 55
													  );
					clearShortNameCache();
				} catch (TresosDBException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
		synchronized(this) {
			if(m_diagnosticContributionSets == null) { 
				m_diagnosticContributionSets = new LinkedHashMap<>();
			}
		}
	}
	
	/**
	 * DO NOT use this method yourself. This method is only a helper function for the SAVE operation of TresosDB. 
	 * The method is used to CREATE the relationship of a ARPackage version with a diagnostic contribution set object.
	 * When saving the Structure all objects must be stored first.  
	 * @param ref information of the "REF" flag, that is set for the save operation.
	 * @throws TresosDBException if saving fails
	 */	
	@SuppressWarnings("null")
	protected void dbSaveDiagnosticContributionSet(final int ref) throws TresosDBException {
		// Same as dbSaveDiagnosticConnection for diagnostic contribution sets.
		if(dbIsPersistent()) {
			if(m_diagnosticContributionSets != null) {
				for (final IDiagnosticContributionSet o : m_diagnosticContributionSets.values()) {
					dbSetDiagnosticContributionSet(o,ref);
				}
			} else {
				m_diagnosticContributionSets = new LinkedHashMap<String, IDiagnosticContributionSet>();
			}
		}
	}
	/**
	 * Same replacement as setDiagnosticContributionSets_, for common elements.
	 */
	protected void setDiagnosticCommonElements_(final Map<String,   IDiagnosticCommonElement> diagnosticCommonElements) {
		final Map<String, ? extends IDiagnosticCommonElement> entities = getDiagnosticCommonElements();
		if(entities != null) {
			for(final IDiagnosticCommonElement entity : entities.values()) {
				removeDiagnosticCommonElement(entity);
			}
		}
		if(diagnosticCommonElements != null) {
			for(final IDiagnosticCommonElement entity : diagnosticCommonElements.values()) {
				addDiagnosticCommonElement(entity);
			}
		}
	}
	/**
	 * Live map, not a copy. The cast holds only while every entry is an
	 * AbstractDiagnosticCommonElement.
	 */
	protected LinkedHashMap<String, AbstractDiagnosticCommonElement> getDiagnosticCommonElements_() {
		dbLoadDiagnosticCommonElement(false);
		Object result = m_diagnosticCommonElements; 
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, AbstractDiagnosticCommonElement> result2 = (LinkedHashMap<String, AbstractDiagnosticCommonElement>) result; 
		return result2;
	}
	/**	
	 * This instance variable stores all   IDiagnosticCommonElement stuff. In case of s structure, it becomes
	 * a simple container of this kind of data.
	 */
	private /*@Nullable*/ LinkedHashMap<String,   IDiagnosticCommonElement > m_diagnosticCommonElements;

	/**
	 * Same rules as addDiagnosticContributionSet: the same instance is a no-op, and a different
	 * instance with the same short name throws.
	 */
	@Override
	public void addDiagnosticCommonElement(final IDiagnosticCommonElement diagnosticCommonElement)
			throws TresosDBException {
		Assert.assertNotNull("diagnosticCommonElement", diagnosticCommonElement);
		Assert.assertNotEmpty("diagnosticCommonElement.getShortName()", diagnosticCommonElement.getShortName());
		dbLoadDiagnosticCommonElement(false);
		if(m_diagnosticCommonElements.containsKey(diagnosticCommonElement.getShortName())) {
			if(m_diagnosticCommonElements.get(diagnosticCommonElement.getShortName()) == diagnosticCommonElement) {
				return;
			}
			final IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_diagnosticCommonElements.get(diagnosticCommonElement.getShortName());
			throw new TresosDBException( 1, "A child with the short name " + diagnosticCommonElement.getShortName() + " already exists in " + existing.modelGetAsPath());
		} else {
			checkAddDiagnosticCommonElement(diagnosticCommonElement);
			((AbstractDiagnosticCommonElement) diagnosticCommonElement).nonRecursiveSetARPackage(this);
		}
	}
}
