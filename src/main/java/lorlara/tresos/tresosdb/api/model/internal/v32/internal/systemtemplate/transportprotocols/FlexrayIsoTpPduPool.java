/*
 * Stores an identifiable pool in table SYS_FlexrayIsoTpPduPool with three string attributes, a set
 * of linked NPdus kept in REF_FlexrayIsoTpPduPool_nPdu, and one parent FlexrayPhysicalChannel.
 * Static loaders query under the DatabaseAccessor lock and reuse PersistentEntityCache instances
 * by ID, building missing ones from the current row or through their own query. Each association
 * loads once for all pools together: one join fills every cached pool and marks the type loaded in
 * the cache, slot 0 for PDUs and slot 1 for the channel. Saves insert or update the row and then
 * write link rows, while clearing the parent deletes the entity. Most failures are queued on the
 * TresosDB, not thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpPduPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent implementation whose fields mirror one database row; m_dbId below zero means the
 * entity was never saved, and m_dbLoop marks a load in progress so that setters and saves skip
 * their database side effects.
 */
public class FlexrayIsoTpPduPool extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayIsoTpPduPool, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; gives the entity a fresh random UUID but leaves the short name unset.
	 */
	protected FlexrayIsoTpPduPool() { 
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects a null or empty short name through Assert before assigning it and a fresh random
	 * UUID; no database is attached until the entity is saved.
	 */
	public FlexrayIsoTpPduPool(final String shortName) { 
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * @category generated
	 */		
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface as the model type, while dbGetType below returns the
		// implementation class that serves as the cache and load-flag key.
		return IFlexrayIsoTpPduPool.class;
	}
	
	/**
	 * @category hibernate
	 */
	@Override
	public Class<?> dbGetType() {
		return FlexrayIsoTpPduPool.class;
	}

	/**
	 * @category hibernate
	 */		
	@Deprecated
	public FlexrayIsoTpPduPool(final TresosDB tresosDB, final long id) {
		// Binds the entity to an existing ID and at once reads its attributes with dbLoad's own
		// single-row query; the loaders use this when they have no attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * @category hibernate
	 */			
	@Deprecated	
	public FlexrayIsoTpPduPool(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
				
		// Reads the attributes from the loader's current row instead of querying again, so the
		// result set must already be positioned on this entity's row.
		dbLoad(result, attributes);
	}

	/**
	 * @category hibernate	
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returns early when the database is unchanged, so repeated calls such as those from
		// nonRecursiveSetFlexrayPhysicalChannel do not rerun the inherited logic.
		if(m_tresosDB == tresosDB) return; 
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * @category hibernate
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IFlexrayIsoTpPduPool> dbClassLoadFlexrayIsoTpPduPool(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayIsoTpPduPool_selectIds");
		// The named statement is built only on the first full-table load; later loads reuse the
		// PreparedStatement the accessor keeps under that name.
		if(selectIds == null) {		
			selectIds = accessor.createPreparedStatement("FlexrayIsoTpPduPool_selectIds", accessor.createSelectIds("SYS_FlexrayIsoTpPduPool", "ID", null, null));
		}
		// With no attribute list, each newly created entity runs its own dbLoad query to fill its
		// attributes.
		return dbClassLoadFlexrayIsoTpPduPool(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * @category hibernate
	 */	
	public static IFlexrayIsoTpPduPool dbClassLoadFlexrayIsoTpPduPool(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a select for one row by ID; the matching row, if there is one, becomes the only
		// element of the loaded set.
		final PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayIsoTpPduPool_selectClassById", accessor.createSelectRowById("SYS_FlexrayIsoTpPduPool", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IFlexrayIsoTpPduPool> loadedClasses = dbClassLoadFlexrayIsoTpPduPool(tresosDB, selectClassById, null, recurse);
		// Yields null both when no row matched and when loading queued an error.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}	
	
	/**
	 * @category hibernate
	 */
	public static LinkedHashSet<IFlexrayIsoTpPduPool> dbClassLoadFlexrayIsoTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadFlexrayIsoTpPduPool(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * @category hibernate
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IFlexrayIsoTpPduPool> dbClassLoadFlexrayIsoTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IFlexrayIsoTpPduPool>> referingIds) {							
		// The LinkedHashSet keeps the query's row order; errors are queued on tresosDB and
		// whatever was collected so far is returned, never null.
		final LinkedHashSet<IFlexrayIsoTpPduPool> classes = new LinkedHashSet<IFlexrayIsoTpPduPool>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
						
			// Holding the accessor lock keeps the shared statement and its result set from being
			// used by another thread while rows are read.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
										
				// The referring ID sits in the last column, so the column count is fetched only
				// when the caller wants those pairs; -1 marks it as unused.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
																
				while(result.next()) {				
					final IFlexrayIsoTpPduPool o = dbClassLoadCreateClassFlexrayIsoTpPduPool(tresosDB, result, attributes);
					// A row whose ID could not be read has already been reported by the create
					// helper and is skipped.
					if(o == null) continue;
					
					classes.add(o);					
					if(referingIds != null) {
						// Pairs each referring ID with the loaded pool; for example, a row whose
						// last column holds 12 adds the pair (12, pool).
						referingIds.add(new Pair<Long, IFlexrayIsoTpPduPool>(new Long(result.getLong(columns)), o));
					}					
				}
				result.close();
			}
			
			// load references
			if(recurse) {
				// References load after the lock is released and only when recurse is set; each
				// dbLoadReferenced call takes the lock again on its own.
				for(final IFlexrayIsoTpPduPool o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();	
				}		
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}	
		
	/**
	 * @category hibernate
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IFlexrayIsoTpPduPool> dbClassLoadIdentifiableFlexrayIsoTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {							
		return dbClassLoadIdentifiableFlexrayIsoTpPduPool(tresosDB, statement, attributes, recurse, null);
	}
		
	/**
	 * @category hibernate
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IFlexrayIsoTpPduPool> dbClassLoadIdentifiableFlexrayIsoTpPduPool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IFlexrayIsoTpPduPool>> referingIds) {							
		// Same flow as the set-based loader, except that the result map is keyed by short name for
		// lookups by name.
		final LinkedHashMap<String, IFlexrayIsoTpPduPool> classes = new LinkedHashMap<String, IFlexrayIsoTpPduPool>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
						
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
										
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
																
				while(result.next()) {				
					final IFlexrayIsoTpPduPool o = dbClassLoadCreateClassFlexrayIsoTpPduPool(tresosDB, result, attributes);
					if(o == null) continue;
					
					// If two rows share a short name, the later entity replaces the earlier value
					// while the key keeps its first position.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IFlexrayIsoTpPduPool>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// load references
			if(recurse) {
				for(final IFlexrayIsoTpPduPool o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();	
				}		
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}	
			
	/**
	 * @category hibernate
	 */
	private static IFlexrayIsoTpPduPool dbClassLoadCreateClassFlexrayIsoTpPduPool(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {		
			// Column 1 of every loader query is the entity ID.
			final long id = result.getLong(1);
			
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache lookup keeps one instance per ID, so repeated loads return the same object
			// and leave its in-memory state untouched.
			IFlexrayIsoTpPduPool o = (IFlexrayIsoTpPduPool)accessor.getPersistentEntityCache().getEntity(FlexrayIsoTpPduPool.class, id);
			if(o == null) {
				// Without an attribute list the constructor runs its own query; with one it reads
				// the current row.
				if(attributes == null) {
					o = new FlexrayIsoTpPduPool(tresosDB, id);
				} else {					
					o = new FlexrayIsoTpPduPool(tresosDB, id, result, attributes);
				}
				// New instances are registered so that later loads and reference resolution find
				// them by class and ID.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * @category hibernate
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * @category hibernate
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both an ID and a database are required; a never-saved entity has an ID below zero.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
						
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by a query
			// over the three attribute columns for this ID.
			if((result == null) || (attributes == null)) {
				ownQuery = true;
						
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpPduPool_selectClassSingleAttributes");
				
				final String[] attrs =  new String[] { "shortName", "category", "uuid" };
				
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("FlexrayIsoTpPduPool_selectClassSingleAttributes", accessor.createSelectRowById("SYS_FlexrayIsoTpPduPool", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
										
					stmnt.setLong(1, m_dbId);				
					result = accessor.executeQuery(stmnt);					
					// When no row matches, the method yields false without changing any field.
					if((result == null) || !result.next()) return false; 
				} catch (SQLException e) {	
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;			
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;			
				}				
			}
				
			try {		
				// Set while fields are assigned, so setShortName skips renaming through the parent
				// and dbSave returns at once; the finally block always clears it.
				m_dbLoop = true;
												
				// Column numbers are the attribute's list position plus 2, because column 1 holds
				// the ID; with the list shortName, category, uuid, shortName reads column 2 and
				// uuid reads column 4.
				int idx = attributes.indexOf("shortName") + 2;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
								
				// Closes only a result set this method opened itself; a caller's result set stays
				// open for its remaining rows.
				if(ownQuery) result.close();
							
			} catch (SQLException e) {	
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;			
			} finally {
				m_dbLoop = false;
			}			
							
			// Reached only after a successful read; the failure paths return before
			// m_customAttributes is dropped.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * @category hibernate
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Fills both associations, from the cache flags or a class-wide join, without recursing
		// into the loaded entities.
		dbLoadNPdu(false);		
		dbLoadFlexrayPhysicalChannel(false);		
	}

	/**
	 * @category hibernate
	 */	
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is not yet saved or not attached; the first save needs
		// dbSave(TresosDB).
		if((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		} 
	}
	
	/**
	 * @category hibernate
	 */		
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);			
	}

	/**
	 * @category hibernate
	 */	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignored while dbLoad is assigning fields, so setters called during loading do not write
		// back.
		if(m_dbLoop) return;
		// An entity persisted in one database cannot be saved into another.
		if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must carry at least one bit of DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// An entity that already has an ID and is handed an explicit TresosDB is treated as saved;
		// only a references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
		
		// A null argument saves into the current database; a given one becomes this entity's
		// database.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		{
			// The parent, when set, must already belong to the same database, so a parent channel
			// has to be saved before this pool.
			final IEntity parentEntity = (IEntity)modelGetParent();
		    if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
				
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();		
		// When the caller already runs a transaction, this save joins it and neither commits nor
		// rolls back.
		final boolean hasTransaction = accessor.hasTransaction();
			
		try {
			if(!hasTransaction) accessor.beginTransaction();			

			// already saved single attributes so only update moved references	
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
																												
				dbSaveNPdu(DB_SAVE_ASSOCIATIONS);		
				dbSaveFlexrayPhysicalChannel(DB_SAVE_ASSOCIATIONS);		
				
			} else {
				if(m_dbId < 0) {
			
					// First save: insert the attribute row and read its generated ID, then attach
					// custom attributes, the cache entry and the links, all of which need that ID.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpPduPool_insertSingleAttributes");
					
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpPduPool_insertSingleAttributes", accessor.createInsertRow("SYS_FlexrayIsoTpPduPool", null, new String[] { "shortName", "category", "uuid" }));
						}				
										
						// Parameters 1 to 3 follow the column list shortName, category, uuid; an
						// invalid attribute is written as SQL NULL.
						if(isShortNameValid()) {
							insertSingleAttributes.setString(1, getShortName());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if(isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
										
						// An insert that does not touch exactly one row is queued as an error;
						// returning before the commit lets the finally block roll back a
						// transaction opened here.
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The ID is read right after the insert, because the cache key and the
						// link rows written below depend on it.
						m_dbId = accessor.queryId();				
					
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
												
					dbSaveCustomAttributes();								
					// connect to the cache
					accessor.getPersistentEntityCache().addEntity(this);
										
					// Link rows are written only when refs includes the associations bit.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {		
						dbSaveNPdu(DB_SAVE_ASSOCIATIONS);		
						dbSaveFlexrayPhysicalChannel(DB_SAVE_ASSOCIATIONS);		
					}
					
				} else {
					// Already saved: only the three attribute columns are rewritten, and link rows
					// are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpPduPool_updateSingleAttributes");
								
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpPduPool_updateSingleAttributes", accessor.createUpdateRow("SYS_FlexrayIsoTpPduPool", "ID", null, new String[] { "shortName", "category", "uuid" }));
						}
					
						if(isShortNameValid()) {
							updateSingleAttributes.setString(1, getShortName());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}										
						if(isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}										
						if(isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}										
																		
						// Parameter 4 is the ID used in the update's WHERE clause.
						updateSingleAttributes.setLong(4, m_dbId);		
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS_FlexrayIsoTpPduPool"));
							return;
						} 
					
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction this call opened and left open, which happens when an
			// early return or an exception skipped the commit.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	 * @category hibernate
	 */	
	@Override
	public void dbDelete() throws TresosDBException {		
		// An unsaved entity has nothing to delete.
		if(!this.dbIsPersistent()) return;	
		
		// remove references
		unsetAllNPdu();		
		// After the PDU link rows are gone, clearing the channel calls
		// dbUnsetFlexrayPhysicalChannel, which runs dbDelete again from inside this call.
		unsetAllFlexrayPhysicalChannel();		
		
		// Unsetting the parent may already have deleted this entity.
		if(!this.dbIsPersistent()) return;
		// remove custom attributes
		dbDeleteCustomAttributes();
						
		// Deletes the attribute row in a transaction opened only when none is active; a failed
		// delete is queued, not thrown.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();			

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpPduPool_removeSingleAttributes");
				if (removeSingleAttributes == null) {			
					removeSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpPduPool_removeSingleAttributes", accessor.deleteRowById("SYS_FlexrayIsoTpPduPool", "ID"));
				}										
				
				removeSingleAttributes.setLong(1, m_dbId);
									
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}						

			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}		
	
		// disconnect from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// Completes the detach: after the cache removal, the entity holds no database and an ID of
		// -1, the unsaved state.
		m_tresosDB = null;
		m_dbId = -1;
	}

	// =============== dbGetters ==================================
	
	/**
	 * @category hibernate
	 */	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance shares the singleton factory, whose model type also keys the
		// custom-attribute registry.
		return TresosDBFactory.getInstance();
	}

	// =============== nPdu ==================

	private LinkedHashSet<INPdu> m_nPdus = null;

	/**
	 * @category property
	 */
	protected void setNPdus_(final Set<INPdu> nPdus) {		
		// Replaces the whole set through removeNPdu and addNPdu so that each change also updates
		// the link table; iterating a copy is needed because getNPdus is a view of the set being
		// emptied.
		final Set<? extends INPdu> entities = getNPdus();
		if(entities != null) {
			for(final INPdu entity : new ArrayList<INPdu>(entities)) {
				removeNPdu(entity);
			}
		}
		if(nPdus != null) {
			for(final INPdu entity : nPdus) {
				addNPdu(entity);
			}
		}		
	}

	/**
	 * @category property
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<NPdu> getNPdus_() {
		// Loads the links and drops non-persistent PDUs, then hands out the live set itself rather
		// than a copy.
		dbLoadNPdu(false);
		checkNPdu();
		
		return (LinkedHashSet)m_nPdus;
	}

	/**
	 * @category property
	 */
	@Override
	public void addNPdu(final INPdu nPdu) throws TresosDBException {
		Assert.assertNotNull("nPdu", nPdu);
		
		// Loading first makes m_nPdus non-null and lets contains see links already stored in the
		// database; a PDU that is already present is a no-op.
		dbLoadNPdu(false);
		
		if(m_nPdus.contains(nPdu)) return;
		
		// The database check runs before the in-memory add; dbSetNPdu then writes the link row if
		// this pool is persistent.
		checkAddNPdu(nPdu);
		m_nPdus.add(nPdu);
		dbSetNPdu(nPdu);		
	}

	/**
	 * @category property
	 */	
	private void checkAddNPdu(final INPdu nPdu) throws TresosDBException {
		// Rejects only when both sides are attached to different databases; an unattached side
		// passes.
		if((dbGetTresosDB() != null) && (nPdu.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != nPdu.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}		
	}

	/**
	 * @category property
	 */	
	@Override
	public void removeNPdu(final INPdu nPdu) throws TresosDBException {
		Assert.assertNotNull("nPdu", nPdu);
	
		dbLoadNPdu(false);
		
		// Removing a PDU that is not linked does nothing.
		if(!m_nPdus.contains(nPdu)) return;
		m_nPdus.remove(nPdu);
		dbUnsetNPdu(nPdu);
	}

	/**
	 * @category property
	 */	
	protected void unsetAllNPdu() throws TresosDBException {
		// Sets the field to null rather than emptying it, then deletes all link rows for this ID
		// in one statement.
		final Set<? extends INPdu> nPdus = m_nPdus;
		m_nPdus = null;
		dbUnsetNPdu(nPdus);
	}

	/**
	 * @category property
	 */	
	@Override
	public Set<? extends INPdu> getNPdus() throws TresosDBException {
		dbLoadNPdu(false);
		checkNPdu();
		
		// A read-only view of the live set, so it reflects later adds and removes.
		return Collections.unmodifiableSet(m_nPdus);
	}

	/**
	 * @category property
	 */	
	private void checkNPdu() throws TresosDBException {
		// Only a persistent pool purges links to PDUs that are no longer persistent; an unsaved
		// pool keeps them.
		if(this.dbIsPersistent()) { 
			// check consistency of entities - remove unpersisted entities 
			Set<INPdu> dangling = null;
			for(final INPdu nPdu : m_nPdus) {
				if(!nPdu.dbIsPersistent()) {
					if(dangling == null) dangling = new HashSet<INPdu>();
					dangling.add(nPdu);					
				}
			}
			if(dangling != null) {
				m_nPdus.removeAll(dangling);
				dbUnsetNPdus_Dangling(dangling);
			}
		}		
	}

	/**
	 * @category property
	 */	
	@Override
	public boolean isNPduOptional() {
		return false;
	}

	/**
	 * @category hibernate
	 */	
	private void dbSetNPdu(final INPdu nPdu) throws TresosDBException {			
		dbSetNPdu(nPdu, DB_SAVE_BOTH);
	}

	/**
	 * PDUs whose link row this pool has already written or loaded; the set stops duplicate inserts
	 * and limits deletes to rows known to exist.
	 */
	private HashSet<INPdu> m_dbIsSetNPdus = new HashSet<INPdu>(4);

	/**
	 * @category hibernate
	 */		
	private void dbSetNPdu(final INPdu nPdu, int ref) throws TresosDBException {		
		// For an unsaved pool nothing is written; dbSaveNPdu writes the links after the first
		// insert.
		if(this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A persistent pool cannot link to an unsaved PDU, because the link row needs that
				// PDU's ID.
				if(!nPdu.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayIsoTpPduPool", "nPdu", getNearestIdentifiableAsPath(), "INPdu"));
			
				if (m_dbIsSetNPdus.contains(nPdu)) return;
				final long otherId = nPdu.dbGetId();		  	
				
				PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpPduPool_dbSetNPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayIsoTpPduPool_dbSetNPdu", accessor.createInsertRow("REF_FlexrayIsoTpPduPool_nPdu", null, new String[] { "ID", "FlexrayIsoTpPduPool_NPdu_ID" }));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

					// Recorded only after the insert succeeded, so a failed insert is tried again
					// on the next save.
					m_dbIsSetNPdus.add(nPdu);					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}

	/**
	 * @category hibernate
	 */		
	private void dbUnsetNPdu(final INPdu nPdu) {
		// Deletes the link row only when both sides are persistent and the row is known; the
		// tracking entry is removed in every case.
		if(this.dbIsPersistent() && nPdu.dbIsPersistent() && m_dbIsSetNPdus.contains(nPdu)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpPduPool_dbUnSetNPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayIsoTpPduPool_dbUnSetNPdu", accessor.deleteRowById2("REF_FlexrayIsoTpPduPool_nPdu", "ID", "FlexrayIsoTpPduPool_NPdu_ID"));
					}			
					query.setLong(1, m_dbId);
					query.setLong(2, nPdu.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}												
			}
		}
		m_dbIsSetNPdus.remove(nPdu);		 				
	} 

	/**
	 * @category hibernate
	 */		
	private void dbUnsetNPdus_Dangling(final Set<INPdu> dangling) {
		// One statement, built from the link table and SYS_Pdu and bound only to this pool's ID,
		// handles all dangling entries at once rather than one delete per PDU.
		if(this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpPduPool_dbUnSetNPdus_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayIsoTpPduPool_dbUnSetNPdus_Dangling", accessor.deleteRowByExclusionSelect("REF_FlexrayIsoTpPduPool_nPdu", "ID", "FlexrayIsoTpPduPool_NPdu_ID", "SYS_Pdu", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}												
			}
		}
		m_dbIsSetNPdus.removeAll(dangling);
	} 

	/**
	 * @category hibernate
	 */		
	private void dbUnsetNPdu(final Set<? extends INPdu> nPdus) {
		// Deletes every link row of this pool with a single statement keyed by its ID, then
		// forgets the given PDUs in the tracking set; a null set skips only the forgetting.
		if(this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpPduPool_dbUnSetAllNPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayIsoTpPduPool_dbUnSetAllNPdu", accessor.deleteRowById("REF_FlexrayIsoTpPduPool_nPdu", "ID"));
					}			
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}												
			}		
		}
		if(nPdus != null) {
			for(final INPdu nPdu : nPdus) {
				m_dbIsSetNPdus.remove(nPdu);		 				
			}
		}
	}

	/**
	 * @category hibernate
	 */	
	@SuppressWarnings("unchecked")
	protected void dbLoadNPdu(boolean recurse) {
		// An unsaved pool just gets an empty set at the end.
		if(this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 0 of the cache's load flags marks that links for all pools were loaded;
				// without recurse this pool only needs a set, which stays empty if no link row
				// pointed to it.
				if(cache.isLoaded(dbGetType(), 0)) {
					if(!recurse) {
						if(m_nPdus == null) m_nPdus = new LinkedHashSet<INPdu>();
						return;
					}				
					// With recurse the join runs again; only this pool's set is rebuilt, while
					// other pools receive the rows into their existing sets.
					m_nPdus = null;
				}

				// These are the columns the NPdu loader reads from each joined row; it creates or
				// reuses the PDU entities and reports each one with its referring pool ID.
				List<String> dbLoadAttributesNPdu = Arrays.asList(new String[] { "length", "unusedBitPattern", "shortName", "category", "uuid" });		
						
				PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpPduPool_dbLoadNPdu");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("FlexrayIsoTpPduPool_dbLoadNPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "REF_FlexrayIsoTpPduPool_nPdu", "ID", "FlexrayIsoTpPduPool_NPdu_ID", dbLoadAttributesNPdu.toArray(new String[dbLoadAttributesNPdu.size()])));
					}
					final List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();		
						
					NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesNPdu, recurse, referencedIds);				
					boolean isDbClassLoadFlexrayIsoTpPduPool = false;
					// Each pair names a pool ID and a PDU; the PDU joins that pool's set and is
					// marked as already having a link row.
					for(final Pair<Long, INPdu> referencedId : referencedIds) {
						final long id = referencedId.getFirst().longValue();
						IFlexrayIsoTpPduPool other = (IFlexrayIsoTpPduPool)cache.getEntity(this.dbGetType(), id);
						// A referring pool missing from the cache triggers one load of all pools,
						// at most once per call, and the lookup is retried; a pool that is still
						// missing is skipped.
						if((other == null) && !isDbClassLoadFlexrayIsoTpPduPool) {
							dbClassLoadFlexrayIsoTpPduPool(m_tresosDB, false);
							isDbClassLoadFlexrayIsoTpPduPool = true;
							other = (IFlexrayIsoTpPduPool)cache.getEntity(this.dbGetType(), id);
						}

						if(other != null) {
							if(((FlexrayIsoTpPduPool)other).m_nPdus == null) ((FlexrayIsoTpPduPool)other).m_nPdus = new LinkedHashSet<INPdu>();
							((FlexrayIsoTpPduPool)other).m_nPdus.add(referencedId.getLast());
							((FlexrayIsoTpPduPool)other).m_dbIsSetNPdus.add(referencedId.getLast());
						}
					}	
					
					// Marked even when no links exist, so later calls skip the query.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
		// Also reached after a queued error, so callers always see a non-null set.
		if(m_nPdus == null) {
			m_nPdus = new LinkedHashSet<INPdu>();	
		}		
	}	

	/**
	 * @category hibernate
	 */		
	protected void dbSaveNPdu(int ref) throws TresosDBException {
		// Passes each PDU in the set to dbSetNPdu, which skips those already in the tracking set.
		if(this.dbIsPersistent()) {
			if(m_nPdus != null) {
				for(final INPdu o : m_nPdus) {
					dbSetNPdu(o, ref);				
				}
			} else {		
				// A set that was never loaded becomes empty, so later calls find a non-null field.
				m_nPdus = new LinkedHashSet<INPdu>();
			}			
		}
	}
	
	// =============== flexrayPhysicalChannel ==================

	private IFlexrayPhysicalChannel m_flexrayPhysicalChannel = null;

	/**
	 * @category property
	 */
	protected void setFlexrayPhysicalChannel_(final IFlexrayPhysicalChannel flexrayPhysicalChannel) {
		// Goes through the public setter, so the same checks and both-side updates apply.
		setFlexrayPhysicalChannel(flexrayPhysicalChannel);
	}

	/**
	 * @category property
	 */
	protected FlexrayPhysicalChannel getFlexrayPhysicalChannel_() {
		// Loads the parent first and returns it as the implementation class.
		dbLoadFlexrayPhysicalChannel(false);
		
		return (FlexrayPhysicalChannel)m_flexrayPhysicalChannel;
	}

	/**
	 * @category property
	 */
	@Override
	public void setFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		// Loads the current channel first so the equality check compares against the stored
		// parent.
		dbLoadFlexrayPhysicalChannel(false);

		if(m_flexrayPhysicalChannel == flexrayPhysicalChannel) return;
		
		// Checks run only for a real change; nonRecursiveSetFlexrayPhysicalChannel then updates
		// both sides.
		checkSetFlexrayPhysicalChannel(flexrayPhysicalChannel);
		nonRecursiveSetFlexrayPhysicalChannel(flexrayPhysicalChannel);		
	}

	/**
	 * @category internal
	 */
	public void nonRecursiveSetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		// Uses the channel's nonRecursive methods, so neither side calls back into the other.
		dbLoadFlexrayPhysicalChannel(false);
	
		if(m_flexrayPhysicalChannel == flexrayPhysicalChannel) return;
	
		final IFlexrayPhysicalChannel old = m_flexrayPhysicalChannel;		
		// The old channel drops this pool from its own collection first.
		if(old instanceof FlexrayPhysicalChannel) {
			((FlexrayPhysicalChannel)old).nonRecursiveRemovePduPool(this);
		}
		
		// Clearing the parent deletes this pool's database row through
		// dbUnsetFlexrayPhysicalChannel and detaches it from its database; the field is nulled
		// before the delete, so the nested dbDelete finds no parent left to clear.
		if(flexrayPhysicalChannel == null) {
			m_flexrayPhysicalChannel = null;
			dbUnsetFlexrayPhysicalChannel(old);
			dbSetTresosDB(null);
		}

		m_flexrayPhysicalChannel = flexrayPhysicalChannel;
		if(m_flexrayPhysicalChannel != null) {
			if(m_flexrayPhysicalChannel instanceof FlexrayPhysicalChannel) {
				((FlexrayPhysicalChannel)m_flexrayPhysicalChannel).nonRecursiveAddPduPool(this);
			}

			// Attaching adopts the new channel's database, which is null for an unattached
			// channel.
			dbSetTresosDB(m_flexrayPhysicalChannel.dbGetTresosDB());
			dbSetFlexrayPhysicalChannel(m_flexrayPhysicalChannel);
		}		
	}

	/**
	 * @category property
	 */	
	private void checkSetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		// Clearing the parent is never refused here.
		if(flexrayPhysicalChannel == null) return;
		
		if(dbGetTresosDB() != null) {
			// An attached pool without a current parent is treated as a root and cannot be given
			// one.
			if(!modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Channel and pool must not belong to different databases; an unattached side passes.
		if((dbGetTresosDB() != null) && (flexrayPhysicalChannel.dbGetTresosDB() != null)) {
			if(dbGetTresosDB() != flexrayPhysicalChannel.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	/**
	 * @category property
	 */	
	protected void unsetAllFlexrayPhysicalChannel() throws TresosDBException {
		// Clearing the parent deletes the entity, as traced in
		// nonRecursiveSetFlexrayPhysicalChannel.
		setFlexrayPhysicalChannel(null);
	}

	/**
	 * @category property
	 */
	@Override
	public IFlexrayPhysicalChannel getFlexrayPhysicalChannel() throws TresosDBException {
		dbLoadFlexrayPhysicalChannel(false);
		
		return m_flexrayPhysicalChannel;
	} 

	/**
	 * @category property
	 */
	@Override
	public boolean isFlexrayPhysicalChannelValid() throws TresosDBException {
		// Valid means that a parent channel is present after loading.
		return getFlexrayPhysicalChannel() != null; 
	}
	
	/**
	 * @category property
	 */	
	@Override
	public boolean isFlexrayPhysicalChannelOptional() {
		return false;
	}

	/**
	 * @category hibernate
	 */	
	private void dbSetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException {
		dbSetFlexrayPhysicalChannel(flexrayPhysicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * @category hibernate
	 */	
	private void dbSetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel, int ref) throws TresosDBException {		
	}

	/**
	 * @category hibernate
	 */		
	private void dbUnsetFlexrayPhysicalChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) {	
		// Losing the parent channel removes the pool from the database entirely, along with its
		// links and custom attributes.
		dbDelete();
	}
	
	/**
	 * @category hibernate
	 */	
	protected void dbLoadFlexrayPhysicalChannel(boolean recurse) {
		// An unsaved pool keeps its in-memory channel as it is.
		if(this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 1 of the cache's load flags marks the parent join as done for every pool;
				// recurse forces the join again.
				if(recurse || !cache.isLoaded(dbGetType(), 1)) {
					final List<String> dbLoadAttributesFlexrayPhysicalChannel = Arrays.asList(new String[] { "shortName", "category", "uuid", "channelName" });
		
					PreparedStatement query = accessor.getPreparedStatement("FlexrayIsoTpPduPool_dbLoadFlexrayPhysicalChannel");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("FlexrayIsoTpPduPool_dbLoadFlexrayPhysicalChannel", accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_FlexrayIsoTpPduPool", "ID", "FlexrayPhysicalChannel_PduPool_ID", dbLoadAttributesFlexrayPhysicalChannel.toArray(new String[dbLoadAttributesFlexrayPhysicalChannel.size()])));
						}
						final List<Pair<Long, IFlexrayPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IFlexrayPhysicalChannel>>();
						FlexrayPhysicalChannel.dbClassLoadFlexrayPhysicalChannel(m_tresosDB, query, dbLoadAttributesFlexrayPhysicalChannel, recurse, referencedIds);
						// Cleared first, so a pool that no joined row refers to ends up with no
						// parent.
						m_flexrayPhysicalChannel = null;
						boolean isDbClassLoadFlexrayIsoTpPduPool = false;
						for(final Pair<Long, IFlexrayPhysicalChannel> referencedId : referencedIds) {
							final long id = referencedId.getFirst().longValue();
							// Each pair maps a pool ID to its channel; a pool missing from the
							// cache triggers one class-wide load, as in dbLoadNPdu.
							IFlexrayIsoTpPduPool other = (IFlexrayIsoTpPduPool)cache.getEntity(this.dbGetType(), id);
							if((other == null) && !isDbClassLoadFlexrayIsoTpPduPool) {
								dbClassLoadFlexrayIsoTpPduPool(m_tresosDB, false);
								isDbClassLoadFlexrayIsoTpPduPool = true;
								other = (IFlexrayIsoTpPduPool)cache.getEntity(this.dbGetType(), id);
							}
							// The field is set directly, without the channel-side update that
							// setFlexrayPhysicalChannel would make.
							if(other instanceof FlexrayIsoTpPduPool) {
								((FlexrayIsoTpPduPool)other).m_flexrayPhysicalChannel = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
						clearShortNameCache();
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
	}

	/**
	 * @category hibernate
	 */		
	protected void dbSaveFlexrayPhysicalChannel(int ref) throws TresosDBException {
		// Only a parent that is set is passed on for saving.
		if(this.dbIsPersistent() && (m_flexrayPhysicalChannel != null)) {
			dbSetFlexrayPhysicalChannel(m_flexrayPhysicalChannel, ref);
		}		
	} 

	/**
	 * @category generated
	 */	
	static public List<Class<? extends IEntity>> getParentTypes() {
		// Returns a new fixed-size list on each call.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IFlexrayPhysicalChannel.class });
	}
	
	/**
	 * @category generated
	 */		
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The parent channel is the only parent this entity reports, and it is null until one is
		// set or loaded.
		parent = (IClassEntity)getFlexrayPhysicalChannel();
		if (parent != null) return parent;
				
		return null;
	}

	/**
	 * @category generated
	 */		
	@Override
	public boolean modelHasParent() { 
		// Triggers the lazy channel load through getFlexrayPhysicalChannel.
		return modelGetParent() != null;
	}
	
	// =============== Model ==================================
	
	/**
	 * @category generated
	 */		
	@Override
	public IClassEntity newInstance() {
		// Returns a bare instance with a fresh UUID and no short name.
		return new FlexrayIsoTpPduPool();
	}

	/**
	 * @category generated
	 */		
	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}

	/**
	 * @category generated
	 */		
	public boolean modelAcceptsChilds() { 
		return false;
	}
	
	/**
	 * @category generated
	 */		
	@Override
	public List<String> modelGetChildNames() {
		// This entity owns no children: the lists are empty and every child operation below throws
		// for any name.
		return Collections.emptyList();					
	}
		
	/**
	 * @category generated
	 */		
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * @category generated
	 */		
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * @category generated
	 */		
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		// No child names exist, so the switch always reaches default and throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}
	}
	
	/**
	 * @category generated
	 */			
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}			
	}

	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}			
	}
	
	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}				
	}

	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}							
	}

	/**
	 * @category generated
	 */	
	public void modelSortOrderedChilds(final String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}			
	}
	
	/**
	 * @category generated
	 */	
	private static List<String> s_modelReferenceNames = null;
		
	/**
	 * @category generated
	 */	
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);					
		}			
	}

	/**
	 * @category generated
	 */	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and shared by all instances; nPdu is the only reference name,
		// because the channel is reported as the parent.
		if(s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] { "nPdu" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}		
		return s_modelReferenceNames;
	}
			
	/**
	 * @category generated
	 */	
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw cast through Collection lets the PDU set be added as model entities; the result
		// is a new list.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getNPdus());
		return results;	
	}
		
	/**
	 * @category generated
	 */	
	@SuppressWarnings("unchecked")
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "nPdu":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getNPdus());
			break;
		default:
			// Any name other than nPdu throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);					
		}
		return results;
	}

	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch(name) {
		case "nPdu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);					
		}			
	}
	
	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
		case "nPdu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);					
		}			
	}
	
	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
		case "nPdu":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);					
		}		
	}

	/**
	 * @category generated
	 */		
	public void modelSortOrderedReferences(final String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "nPdu":
			// nPdu is unordered, so sorting it is refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);					
		}		
	}
	
	/**
	 * @category generated
	 */	
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
		case "nPdu":
			// A reference of the wrong type is rejected before addNPdu, which then applies its own
			// database checks.
			if(!(ref instanceof INPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());		
			addNPdu((INPdu)ref);
			break;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);					
		}
	}
	
	/**
	 * @category generated
	 */	
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch(name) {
		case "nPdu":
			if(!(ref instanceof INPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INPdu.class.getSimpleName());
			removeNPdu((INPdu)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);					
		}			
	}

	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
		case "nPdu":
			// nPdu holds many values.
			return false; 
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);					
		}			
	}	

	/**
	 * @category generated
	 */	
	private static List<String> s_modelAttributeNames = null;
		
	/**
	 * @category generated
	 */	
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
		case "nPdu":
			return INPdu.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);					
		}					
	}
		
	/**
	 * @category generated
	 */	
	@Override
	public List<String> modelGetAttributeNames() {
		// The same lazily built shared list as the reference names, covering only the three string
		// attributes.
		if(s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}		
		return s_modelAttributeNames;
	}
	
	/**
	 * @category generated
	 */	
	@Override				
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
	
		switch(name) {
		case "shortName":
			// An invalid attribute yields an empty list rather than a null entry.
			if(isShortNameValid()) results.add(getShortName());
			break;
		case "category":
			if(isCategoryValid()) results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid()) results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);					
		}
		return results;
	}
	
	/**
	 * @category generated
	 */	
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		// Order is shortName, category, uuid with invalid ones left out, so positions shift
		// whenever one is unset.
		if(isShortNameValid()) results.add(getShortName());
		if(isCategoryValid()) results.add(getCategory());
		if(isUuidValid()) results.add(getUuid());
		return results;
	}
	
	/**
	 * @category generated
	 */			
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch(name) {
		case "shortName":
			// Values are cast to String, so any other type throws ClassCastException; a shortName
			// change may rename through the parent, as setShortName shows.
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);					
		}
	}
	
	/**
	 * @category generated
	 */	
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch(name) {
		case "shortName":
			// The value is ignored; the named attribute is only marked invalid.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);					
		}
	}

	/**
	 * @category generated
	 */	
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);					
		}			
	}
	
	/**
	 * @category generated
	 */			
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);					
		}				
	}

	// =============== Verifiable ==================================
	/**
	 * @category generated
	 */		
	@Override 
	public void verify(final IVerifier verifier, boolean recursive, final APIOperationStatus status) {
		// The verifier and the recursive flag are unused; a non-null status only receives a
		// not-supported entry.
		if(status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("" + FlexrayIsoTpPduPool.class.getName()));
	}
	
	// =============== Attributable ==================================
		
	/**
	 * @category attribute
	 */	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// FlexrayIsoTpPduPool.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayIsoTpPduPool");
	}

	/**
	 * @category attribute
	 */	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayIsoTpPduPool", attributeName);
	}

	// =============== IIdentifiable ==================================
	
	/**
	 * @category property
	 * @category tresosSpecific	 
	 */
	@Override
	public void setShortName(final String shortName) throws TresosDBException {				
		// The same value, including both being null, is a no-op.
		if((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) return;
					
		// Outside a load, a parent channel must see the rename; during dbLoad only the field is
		// set.
		if(!m_dbLoop) {
			final IEntity parent = getFlexrayPhysicalChannel();
			if(parent != null) {
				// Any parent other than FlexrayPhysicalChannel is refused, because the rename has
				// to go through its renamePduPool.
				if(!(parent instanceof FlexrayPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayPhysicalChannel.class.getSimpleName()); 
				
				// Locking the parent keeps its rename and this field change together against other
				// threads that use the same lock.
				synchronized(parent) {
					((FlexrayPhysicalChannel)parent).renamePduPool(this, shortName);			
					super.setShortName(shortName);
				}
				
				return;
			}
		}		
		
		// Pools without a parent, and pools being loaded, set the field directly.
		super.setShortName(shortName);		
	}		
	
}
