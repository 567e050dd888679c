/*
 * Maps a LIN schedule table entity onto rows of SYS_LinScheduleTable and keeps it linked to the
 * LinCluster that owns it. The static dbClassLoad methods run a prepared query under the
 * accessor's monitor and reuse objects from the PersistentEntityCache by row ID. Rows that are not
 * cached yet become new objects, which fill their five attributes through dbLoad. Every attribute
 * setter changes the field and then calls dbSave, which inserts the row when the entity has no ID
 * yet and updates it otherwise. The cluster link is loaded lazily for all schedule tables in one
 * join, and clearing that link deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.RunMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistence state lives in m_tresosDB and m_dbId; an m_dbId below 0 marks an entity with no row
 * yet, and the load and save paths test that value directly. m_dbLoop is raised while dbLoad
 * copies column values in, so the setters it calls neither save nor rename.
 */
public class LinScheduleTable
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, 
           ILinScheduleTable, IConstants, IModelElementNames
{
	/**
	 * Only bit 1 is used, and it records whether m_priority holds a value; runMode marks its
	 * validity with null instead.
	 */
	private long m_validMask = 0;
		
	
	/**
	 * Used by newInstance; the entity gets only a fresh random UUID, with no short name and no
	 * database attached.
	 */
	protected LinScheduleTable()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name is checked with Assert.assertNotEmpty first; because the new entity has no
	 * cluster and no database, setShortName passes straight through to the superclass here.
	 */
	public LinScheduleTable(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the API interface, while dbGetType reports the concrete class used for cache keys.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ILinScheduleTable.class;
	}
	
	/**
	 * Serves as the key for PersistentEntityCache lookups and for the loaded flag in
	 * dbLoadLinCluster.
	 */
	public Class<?> dbGetType()
	{
		return LinScheduleTable.class;
	}
	
	/**
	 * Binds to an existing row and reads it at once with dbLoad's own query; a failed read is
	 * queued on tresosDB and leaves the fields unset instead of throwing.
	 */
	@Deprecated
	public LinScheduleTable(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad();
	}

	/**
	 * Reads the attributes from the current row of a result set that belongs to the caller, and
	 * leaves it open and positioned for the caller's loop.
	 */
	@Deprecated
	public LinScheduleTable(TresosDB tresosDB, long id, 
				   ResultSet selectResult, List<String> fields)
	{
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad(selectResult, fields);
	}

    /**
     * Re-attaching to the same database, as nonRecursiveSetLinCluster does when moving between
     * clusters of one database, leaves the superclass state untouched.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

	/**
	 * The select-all statement is prepared once under its key and reused afterwards. No attribute
	 * list is passed, so each object not yet cached runs its own dbLoad query; errors are queued
	 * and the set may come back empty.
	 */
	public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.getPreparedStatement("LinScheduleTable_selectIds");
		if (ps == null) {
			ps = accessor.createPreparedStatement("LinScheduleTable_selectIds", 
				                             accessor.createSelectIds("SYS_LinScheduleTable", 
				                             				     "ID", 
				                             				     null, 
				                             				     null));
		}
		return dbClassLoadLinScheduleTable(tresosDB, ps, null, recurse);
	}

	/**
	 * A fresh statement is built on every call. The result is null when the ID cannot be bound,
	 * when no row matches or when the query fails, because errors are queued rather than thrown.
	 */
	public static ILinScheduleTable dbClassLoadLinScheduleTable(
			TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.createPreparedStatement("LinScheduleTable_selectClassById", 
				                             accessor.createSelectRowById("SYS_LinScheduleTable", 
				                             						 "ID", 
				                             						 null, 
				                             						 null));
    	try {
    		ps.setLong(1, id);
    	} catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    		return null;
    	}
        
		LinkedHashSet<ILinScheduleTable> list = 
			dbClassLoadLinScheduleTable(tresosDB, ps, null, recurse);
		// Only the first entity of the set is returned.
		return (list != null && list.size() > 0) ? list.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, without collecting referring IDs.
	 */
	public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable(
			TresosDB tresosDB, 
	    	PreparedStatement statement,
	    	List<String> attributes, 
	    	boolean recurse)
	{
		return dbClassLoadLinScheduleTable(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Entities come back in result-set order without duplicates, because the cache hands out the
	 * same instance for a repeated ID and LinkedHashSet ignores it. referingIds, when given,
	 * receives one (referring ID, entity) pair per row.
	 */
	public static LinkedHashSet<ILinScheduleTable> dbClassLoadLinScheduleTable(
			TresosDB tresosDB, 
			PreparedStatement ps,
			List<String> fields, 
	    	boolean recurse,
	    	List<Pair<Long, ILinScheduleTable>> referingIds)
	{
		LinkedHashSet<ILinScheduleTable> list = new LinkedHashSet<ILinScheduleTable>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor serializes this read with the other blocks in this
			// class that synchronize on the same accessor.
			synchronized (accessor) {
				ResultSet rs = null;
				try {
					rs = accessor.executeQuery(ps);
				} catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return list;
				}
				if (rs == null) return list;
				// The referring row's ID is expected in the last column of a join result. For
				// example, a statement returning ID, five attributes and that ID has seven
				// columns, so idx is 7.
				int idx = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{
					ILinScheduleTable o = dbClassLoadCreateClassLinScheduleTable(tresosDB, rs, fields);
					// Rows whose object could not be built, after an SQLException in the factory,
					// are skipped.
					if (o == null) continue;
					list.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinScheduleTable>(new Long(rs.getLong(idx)), o));
					}
				}
				rs.close();
			}
			// Referenced entities are loaded only after the result set is closed and the monitor
			// released, so their own queries do not run while rs is still being read.
			if (recurse) {
				for (ILinScheduleTable o : list) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return list;
		} catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return list;
		}
	}

	/**
	 * Same as the five-argument form, without collecting referring IDs.
	 */
	public static LinkedHashMap<String, ILinScheduleTable> dbClassLoadIdentifiableLinScheduleTable(
			TresosDB tresosDB, 
	    	PreparedStatement statement,
	    	List<String> attributes, 
	    	boolean recurse)
	{
		return dbClassLoadIdentifiableLinScheduleTable(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set-returning loader but keys the entities by short name.
	 */
	public static LinkedHashMap<String, ILinScheduleTable> dbClassLoadIdentifiableLinScheduleTable(
			TresosDB tresosDB, 
	    	PreparedStatement ps,
	    	List<String> fields, 
	    	boolean recurse,
	    	List<Pair<Long, ILinScheduleTable>> referingIds)
	{
		LinkedHashMap<String, ILinScheduleTable> map = new LinkedHashMap<String, ILinScheduleTable>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet rs = null;
				try {
					rs = accessor.executeQuery(ps);
				} catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return map;
				}
				if (rs == null) return map;
				int idx = (referingIds != null) ? rs.getMetaData().getColumnCount() : -1;
				while (rs.next())
				{
					ILinScheduleTable o = dbClassLoadCreateClassLinScheduleTable(tresosDB, rs, fields);
					if (o == null) continue;
					// For a duplicate short name the later row replaces the value, while
					// LinkedHashMap keeps the key at its first position; a null short name becomes
					// a null key.
					map.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinScheduleTable>(new Long(rs.getLong(idx)), o));
					}
				}
				rs.close();
			}
			if (recurse) {
				for (ILinScheduleTable o : map.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return map;
		} catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return map;
		}
	}

	/**
	 * The cache lookup ensures one object per row ID. A new object runs its own query when no
	 * attribute list is given; otherwise it reads the current row. The result is null after a
	 * queued SQLException.
	 */
	private static ILinScheduleTable dbClassLoadCreateClassLinScheduleTable(
			TresosDB tresosDB, 
        	ResultSet result,
        	List<String> attributes)
	throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ILinScheduleTable o = (ILinScheduleTable)accessor.getPersistentEntityCache().
				getEntity(LinScheduleTable.class, id);
			if (o == null) 
			{
				if (attributes == null) {
					o = new LinScheduleTable(tresosDB, id);
				} else {
					o = new LinScheduleTable(tresosDB, id, result, attributes);
				}
				// Registering the object lets later lookups of the same ID, including those in
				// dbLoadLinCluster, find it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
         } catch (SQLException ex) {
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      		return null;
		}
	}
	
	/**
	 * Rereads all five attributes with this class's own query.
	 */
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires an ID and a database, and throws otherwise. The result is false when the row is
	 * missing or reading fails, with the error queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// The caller's row is used only when both the result set and the attribute list are
			// given; if either is missing, a separate query runs and the caller's result set is
			// ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement ps = accessor.getPreparedStatement("LinScheduleTable_selectClassSingleAttributes");
				String[] attrs = {
                    "shortName",
                    "category",
                    "uuid",
                    "priority",
                    "runMode",
				};
				try {
					if (ps == null) {
						ps = accessor.createPreparedStatement("LinScheduleTable_selectClassSingleAttributes", 
							                           	 accessor.createSelectRowById("SYS_LinScheduleTable", 
							                           	 						"ID", 
							                           	 						null, 
							                           	 						attrs));
					}
					// The attribute list is replaced by the statement's own column order, so the
					// index arithmetic below matches its columns.
					attributes = Arrays.asList(attrs);
					ps.setLong(1, m_dbId);
					result = accessor.executeQuery(ps);
					// Moves the cursor to the row; when there is none, false is returned and no
					// field changes.
					if (result == null || !result.next()) return false;
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
			    } catch (TresosDBException ex) {
			    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		  		    return false;
				}
			}
	
			try {
			   // While this flag is set, dbSave returns at once and setShortName skips the parent
			   // rename, so copying values in writes nothing back.
			   m_dbLoop = true;
			   // column 1 holds the ID, so attribute columns start at 2
			   int idx;
			   // Worked example: priority sits at index 3 of the attribute list, so it is read
			   // from column 5. A caller's list without one of the five names gives indexOf -1,
			   // which points at column 1, so caller lists must contain all five.
			   idx = attributes.indexOf("shortName") + 2;
			   // A column whose reported type is Types.NULL marks the attribute invalid instead of
			   // setting it.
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
	           idx = attributes.indexOf("priority") + 2;
	           if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	               setPriority(result.getLong(idx));
	           } else {
	               setPriorityInvalid();
	           }
	           idx = attributes.indexOf("runMode") + 2;
	           if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	               // dbSave stores RunMode.toString() and this line reads it back with valueOf, so
	               // the two must agree; a string with no matching constant makes valueOf throw
	               // IllegalArgumentException.
	               setRunMode(RunMode.valueOf(result.getString(idx)));
	           } else {
	               setRunModeInvalid();
	           }
	   		   // Only a result set opened here is closed; the caller's stays open for its own
	   		   // loop.
	   		   if (ownQuery) result.close();
			} catch (SQLException ex) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		  		return false;
			} finally {
			    // Cleared in finally, so after a failed read later setters persist again.
			    m_dbLoop = false;
			}
			
    		m_customAttributes = null;
    		return true;
		}
	}

	/**
	 * The cluster link is the only referenced entity loaded.
	 */
	public void dbLoadReferenced()
	throws TresosDBException
	{
		dbLoadLinCluster(false);
	}
	
	/**
	 * Does nothing for an entity without a database or row, so setters on a new entity change only
	 * memory until it is saved with dbSave(TresosDB).
	 */
	public void dbSave()
    throws TresosDBException
	{
		if (m_tresosDB == null) return;
        if (m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH); 
	}
	
    public void dbSave(TresosDB tresosDB)
    throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

	@SuppressWarnings("unused")
	public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
	{
		// Values copied in by dbLoad are never written back.
		if (m_dbLoop) return;
		// An entity that already has a row in one database cannot be saved into a second one.
		if (tresosDB != null && m_tresosDB != null 
				&& tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 2 asks for the LinCluster reference to be saved; refs == 2 saves only that
		// reference, for a row that already exists. At least one of the two low bits must be set,
		// so a value of 4 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
		  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// Saving an already stored entity into a named database does nothing unless only the
		// reference is requested; attribute updates go through dbSave() with a null database
		// instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		
		// A null argument means the entity's own database; a given one is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB; 
		} else {
		    m_tresosDB = tresosDB;
		}
		
		// The parent is the LinCluster, and it must sit in the same database; for example, saving
		// a table into a database while its cluster is still unsaved throws.
		IEntity parent = (IEntity) modelGetParent();
		if (parent != null && parent.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; inside an outer
		// transaction the writes simply join it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// The reference-only mode needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) 
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveLinCluster(DB_SAVE_ASSOCIATIONS);				
			} else if (m_dbId < 0) 
			{
				// The insert statement is created once per accessor key and reused.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinScheduleTable_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("LinScheduleTable_insertSingleAttributes", 
							                                                 accessor.createInsertRow("SYS_LinScheduleTable", 
							                                                 					null, 
							                                                 					new String[] {
							                                                        "shortName",
							                                                        "category",
							                                                        "uuid",
							                                                        "priority",
							                                                        "runMode",
							                                                 					}));
					}
			        // Each invalid attribute is bound as SQL NULL of a matching type; parameter
			        // positions 1 to 5 follow the column list given to createInsertRow.
			        if (isShortNameValid()) {
			        	insertSingleAttributes.setString(1, getShortName());
			        } else {
			        	insertSingleAttributes.setNull(1, Types.VARCHAR);
			        }
			        if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
			        if (isUuidValid()) {
			            insertSingleAttributes.setString(3, getUuid());
			        } else {
			            insertSingleAttributes.setNull(3, Types.VARCHAR);
			        }
			        if (isPriorityValid()) {
			            insertSingleAttributes.setLong(4, getPriority());
			        } else {
			            insertSingleAttributes.setNull(4, Types.INTEGER);
			        }
			        if (isRunModeValid()) {
			            insertSingleAttributes.setString(5, getRunMode().toString());
			        } else {
			            insertSingleAttributes.setNull(5, Types.VARCHAR);
			        }
					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// method returns before the commit, so the finally block rolls back a
					// transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
		                         "Failed to add " + getClass().getSimpleName()
		                         + " to database"));
						return;
					}
					// The generated ID is read back; from here on m_dbId is 0 or more and the
					// entity counts as stored.
					m_dbId = accessor.queryId();
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					return;
				}
				
                // Custom attributes and the cache entry follow the ID assignment, and the cluster
                // reference is written last.
                dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// With both modes requested, the cluster reference is saved after the row.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveLinCluster(DB_SAVE_ASSOCIATIONS);
				}
				
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinScheduleTable_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("LinScheduleTable_updateSingleAttributes",
								                                             accessor.createUpdateRow("SYS_LinScheduleTable", 
								                                                								"ID", 
								                                                								null, 
								                                                								new String[] {
								                                                                       "shortName",
								                                                                       "category",
								                                                                       "uuid",
								                                                                       "priority",
								                                                                       "runMode",
								                                                								}));
					}
                    if (isShortNameValid()) {
                    	updateSingleAttributes.setString(1, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
	                if (isCategoryValid()) {
	                    updateSingleAttributes.setString(2, getCategory());
	                } else {
	                    updateSingleAttributes.setNull(2, Types.VARCHAR);
	                }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isPriorityValid()) {
                        updateSingleAttributes.setLong(4, getPriority());
                    } else {
                        updateSingleAttributes.setNull(4, Types.INTEGER);
                    }
                    if (isRunModeValid()) {
                        updateSingleAttributes.setString(5, getRunMode().toString());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    // The sixth parameter is the row ID for the WHERE clause, after the five SET
                    // values.
                    updateSingleAttributes.setLong(6, m_dbId);		
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
		                         "Failed to update row " + m_dbId 
		                         + " of SYS_LinScheduleTable"));
						return;
					}
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					return;
				}
			}
			
			// Commits only a transaction that this method opened.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		    return;
		} finally {
            // A transaction still open here means the commit was not reached, through an early
            // return or an exception, so a transaction opened here is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Removes the cluster link, custom attributes, row and cache entry, then detaches the entity
	 * from its database.
	 */
	public void dbDelete()
	throws TresosDBException
	{
		if (!dbIsPersistent()) return;
		
		// With a cluster, setLinCluster(null) reaches dbUnsetLinCluster, which calls dbDelete
		// again. That nested call finds the link already null, deletes the row and sets m_dbId to
		// -1, so the outer call stops at the next check. Without a cluster, setLinCluster returns
		// at once.
		unsetAllLinCluster();
 
	    // Unsetting the parent may already have deleted this entity.
	    if (!dbIsPersistent()) return;
	    dbDeleteCustomAttributes();
	    
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinScheduleTable_removeSingleAttributes");
				if (removeSingleAttributes == null) {          
					removeSingleAttributes = accessor.createPreparedStatement("LinScheduleTable_removeSingleAttributes", 
						                                                 accessor.deleteRowById("SYS_LinScheduleTable", 
						                                                 				   "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is queued, not thrown, and the remaining steps still run.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
            
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Afterwards the entity has no database and m_dbId is -1, so later setters change only
		// memory.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
        m_dbId     = -1;
	}
	
	/**
	 * Entities of this model share one factory instance.
	 */
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
  
	/**
	 * Meaningful only while bit 1 of m_validMask is set.
	 */
	protected long m_priority;
    
	/**
	 * A null value means the attribute is invalid.
	 */
	protected RunMode m_runMode;
	
	/**
	 * Null can mean either no cluster or a link not loaded yet; reads go through dbLoadLinCluster
	 * first.
	 */
	private ILinCluster m_linCluster = null;


			
	/**
	 * Worked example: with the mask at 0, setPriority(5) sets it to 1 and isPriorityValid turns
	 * true. setPriorityInvalid sets it back to 0, while getPriority still returns 5. Each change
	 * is saved at once for a stored entity.
	 */
	public synchronized void setPriority(long priority)
	throws TresosDBException
	{
		m_priority = priority;
		m_validMask |= 1;
		dbSave();
	}
	
	public synchronized long getPriority()
	{
		return m_priority;
	}

	public synchronized boolean isPriorityValid()
	{
		return ((m_validMask & 1) == 1);
	}
	
	public synchronized boolean isPriorityOptional()
	{
		return false;
	}
	
	public synchronized void setPriorityInvalid()
	throws TresosDBException
	{
		m_validMask &= ~1;
		dbSave();
	}
	
	/**
	 * Validity follows from null, so passing null has the same effect as setRunModeInvalid.
	 */
	public synchronized void setRunMode(RunMode runMode) throws TresosDBException {
		m_runMode = runMode;
		dbSave();
	}
	
	public synchronized RunMode getRunMode(){
	    return m_runMode;
	}

	public synchronized boolean isRunModeValid() {
		return m_runMode != null;
	}
	
	public synchronized boolean isRunModeOptional() {
		return false;
	}
	
	public synchronized void setRunModeInvalid() throws TresosDBException {
		m_runMode = null;
		dbSave();
	}

	
	/**
	 * Gives subclasses the checked setLinCluster path.
	 */
	protected void setLinCluster_(ILinCluster linCluster) {
		setLinCluster(linCluster);
	}


	/**
	 * The cast throws ClassCastException when the link holds another ILinCluster implementation.
	 */
	protected LinCluster getLinCluster_() {
		dbLoadLinCluster(false);
		return (LinCluster) m_linCluster;
	}


	/**
	 * The current link is loaded first so that the comparison is against the stored cluster;
	 * setting the same cluster is a no-op, and otherwise the checks run before the change.
	 */
	public void setLinCluster(ILinCluster linCluster) throws TresosDBException {
		dbLoadLinCluster(false);
		if (m_linCluster == linCluster) return;
	    checkSetLinCluster(linCluster);
	    nonRecursiveSetLinCluster(linCluster);
	}

	/**
	 * Makes the change without the checks of checkSetLinCluster.
	 */
	public void nonRecursiveSetLinCluster(ILinCluster linCluster) throws TresosDBException {
        dbLoadLinCluster(false);
        if (m_linCluster == linCluster) return;
		ILinCluster old = m_linCluster;
        // Uses the cluster's non-recursive remove, so the cluster does not call back into this
        // method.
        if (old instanceof LinCluster) {
            ((LinCluster)old).nonRecursiveRemoveScheduleTable(this);
        }
		// Clearing the link deletes the entity's row through dbUnsetLinCluster and then drops its
		// database binding.
		if (linCluster == null) {
            m_linCluster = null;
	        dbUnsetLinCluster(old);
	        dbSetTresosDB(null);
		} 
        m_linCluster = linCluster;
		if (m_linCluster != null) {
			if (m_linCluster instanceof LinCluster) {
		        ((LinCluster)m_linCluster).nonRecursiveAddScheduleTable(this);
			}
			// The entity adopts the cluster's database; for example, a new table attached to a
			// stored cluster joins that cluster's database.
			dbSetTresosDB(m_linCluster.dbGetTresosDB());
	        dbSetLinCluster(m_linCluster);
		}
	}
	
    /**
     * A null cluster always passes. A stored entity without a parent cannot be given one, and a
     * link across two different databases is refused.
     */
    private void checkSetLinCluster(ILinCluster linCluster)
    throws TresosDBException
    {
        if (linCluster == null) return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null 
                && linCluster.dbGetTresosDB() != null
                && dbGetTresosDB() != linCluster.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
	
	/**
	 * The single cluster link is the only one to clear.
	 */
	protected void unsetAllLinCluster() throws TresosDBException
	{
		setLinCluster(null);
	}
	
	public ILinCluster getLinCluster() throws TresosDBException {
		dbLoadLinCluster(false);
		return m_linCluster;
	
	}
	
	
	/**
	 * Triggers the lazy load of the link.
	 */
	public boolean isLinClusterValid() throws TresosDBException{
		return (getLinCluster() != null);
	}
	
	
	public boolean isLinClusterOptional(){
		return false;
	}
	
	/**
	 * Requests both save modes.
	 */
	private void dbSetLinCluster(ILinCluster linCluster)
	throws TresosDBException
	{
		dbSetLinCluster(linCluster, DB_SAVE_BOTH);
	}
	
    private void dbSetLinCluster(ILinCluster linCluster, int ref)
    throws TresosDBException
    {
    }
	
	/**
	 * Detaching from the cluster deletes the entity.
	 */
	private void dbUnsetLinCluster(ILinCluster linCluster)
	{
		dbDelete();
	}

	/**
	 * One join query sets the links of every cached schedule table, and the cache then marks the
	 * type loaded, so later calls return at once unless recurse is true.
	 */
	protected void dbLoadLinCluster(boolean recurse)
	{
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag for this type is stored under key 0, and setLoaded below writes the
			// same key.
			if (!recurse && cache
					   .isLoaded(dbGetType(), 
							     0))
			{
				return;
			}
			
	        // The cluster columns go both to the join statement and to the cluster loader, so each
	        // LinCluster is filled from its join row.
	        List<String> fields = Arrays.asList(
	          	"speed",
                "protocolName",
                "protocolVersion",
                "maxFrameLength",
                "nmNodeDetectionEnabled",
                "nmNodeIdEnabled",
                "nmRepeatMessageSupport",
                "nmGlobalCoordinatorTime",
                "nmCoordinatorSyncPrio",
	          	"shortName",
                "category",
                "uuid"
    	    );
			PreparedStatement q = accessor.getPreparedStatement("LinScheduleTable_dbLoadLinCluster");
			try {
				if (q == null) {
					q = accessor.createPreparedStatement("LinScheduleTable_dbLoadLinCluster", 
													accessor.createSelectIdsFromJoin("SYS_CommunicationCluster", 
																				"ID", 
																				"CommunicationCluster_Type", 
																				"SYS_LinScheduleTable", 
																				"ID", 
																				"LinCluster_ScheduleTable_ID", 
																				fields.toArray(new String[fields.size()])));
				}
	
				// The first value of each pair is used below as a schedule table ID, and the
				// second value is the cluster it belongs to.
				List<Pair<Long, ILinCluster>> idMap = 
		            new ArrayList<Pair<Long, ILinCluster>>();
				
				LinCluster.dbClassLoadLinCluster(
		            m_tresosDB,
		            q, 
		        	fields,
		        	recurse,
		        	idMap);
				
				// Reset first, so that a table appearing in no pair ends up with no cluster.
				m_linCluster = null;
				boolean loaded = false;
				for (Pair<Long, ILinCluster> idPair : idMap) {
					long id = idPair.getFirst();
					ILinScheduleTable c = (ILinScheduleTable)
					   cache.getEntity(dbGetType(), id);
					if (c == null) {
						// The first ID missing from the cache loads all schedule tables into it
						// once; later misses do not repeat that load, and IDs still missing fail
						// the instanceof test and are skipped.
						if (!loaded) {
							dbClassLoadLinScheduleTable(m_tresosDB, false);
							loaded = true;
							c = (ILinScheduleTable)cache.getEntity(dbGetType(), id);
						}
					}
					// The field is written directly, bypassing setLinCluster and its reload,
					// checks and cluster bookkeeping.
					if (c instanceof LinScheduleTable) {
						((LinScheduleTable)c).m_linCluster = 
							idPair.getLast();
					}
				}
				
		        // Marked loaded only after every pair has been applied.
		        cache.setLoaded(dbGetType(), 0);
	            clearShortNameCache();
			} catch (TresosDBException ex) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}
		}
	}
	
	/**
	 * Does nothing for an unsaved entity or an empty link.
	 */
	protected void dbSaveLinCluster(int ref)
	throws TresosDBException
	{
		if (!dbIsPersistent() || m_linCluster == null) return;
		dbSetLinCluster(m_linCluster, ref); 
	}
	/**
	 * Lists the three entity types accepted as parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {
				IARPackage.class, 
				IAUTOSAR.class, 
				ILinCluster.class 
		} );
	}
	
	/**
	 * Only the LinCluster counts as parent, and asking for it may trigger dbLoadLinCluster.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity result = null;
		if ((result = (IClassEntity)getLinCluster()) != null){
			return result;
		}
		
		return null;
	}
	
	/**
	 * Also triggers the lazy link load.
	 */
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		return new LinScheduleTable();
	}
	
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * The entity has no children: every child method below switches on a name with only a default
	 * case, so any name throws TresosDBException with CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();

	}
	
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}	
	
	/**
	 * Any child name is rejected.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The entity exposes no references, and the reference methods below reject any name.
	 */
	public List<String> modelGetReferenceNames(){
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences(){
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Throws for any name, since no association references exist.
	 */
	public List<IClassEntity> modelGetReferences(String name){
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Built on the first call, made unmodifiable and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
		
	/**
	 * Lists the five attributes in the order used by the select, insert and update statements.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("shortName",
					"category",
					"uuid",
					"priority",
					"runMode");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an invalid attribute and a single element otherwise; an unknown
	 * name throws.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
			switch (name) {
				case "shortName":
					if (isShortNameValid()) {
						results.add(getShortName());
					}
					break;
				case "category":
					if (isCategoryValid()) {
						results.add(getCategory());
					}
					break;
				case "uuid":
					if (isUuidValid()) {
						results.add(getUuid());
					}
					break;
				case "priority":
					if (isPriorityValid()) {
						results.add(getPriority());
					}
					break;
				case "runMode":
					if (isRunModeValid()) {
						results.add(getRunMode());
					}
					break;
	
	
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Invalid attributes are skipped, so positions need not match modelGetAttributeNames; for
	 * example, with category invalid, priority is the third element but the fourth name.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			if (isUuidValid()) {
				results.add(getUuid());
			}
			if (isPriorityValid()) {
				results.add(getPriority());
			}
			if (isRunModeValid()) {
				results.add(getRunMode());
			}
		return results;
	}
	
	/**
	 * Each case calls a setter that saves at once. A value of another type throws
	 * ClassCastException, and a null priority fails when the Long is unboxed.
	 */
	public void modelAddAttribute(String name, Object value) {
			switch (name) {
				case "shortName":
					setShortName((String) value);
					break;
				case "category":
					setCategory((String) value);
					break;
				case "uuid":
					setUuid((String) value);
					break;
				case "priority":
					setPriority((Long) value);
					break;
				case "runMode":
					setRunMode((RunMode) value);
					break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the attribute is only marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
			switch (name) {
				case "shortName":
					setShortNameInvalid();
					break;
				case "category":
					setCategoryInvalid();
					break;
				case "uuid":
					setUuidInvalid();
					break;
				case "priority":
					setPriorityInvalid();
					break;
				case "runMode":
					setRunModeInvalid();
					break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * All five attributes are single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
			switch (name) {
				case "shortName":
					return true;
				case "category":
					return true;
				case "uuid":
					return true;
				case "priority":
					return true;
				case "runMode":
					return true;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
	}
		
	/**
	 * Priority is reported as primitive long, while modelAddAttribute expects a boxed Long.
	 */
	public Class<?> modelGetAttributeType(String name) {
			switch (name) {
				case "shortName":
					return String.class;
				case "category":
					return String.class;
				case "uuid":
					return String.class;
				case "priority":
					return Long.TYPE;
				case "runMode":
					return RunMode.class;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Performs no check and only records VERIFICATION_NOT_SUPPORTED; with a null status nothing
	 * happens.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex." +
					"fibex4lin.lincommunication.LinScheduleTable"));
		}
	}

    /**
     * Definitions are looked up by the factory's model type and the simple class name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable.class.getSimpleName(), attributeName);
    }

    @Override
    public void setShortName(String shortName)
    throws TresosDBException
    {
		// Identity and then equality short-circuit an unchanged name, including null to null.
		if (m_shortName == shortName) return;
        if (m_shortName != null && m_shortName.equals(shortName)) return;
        
        // Skipped during dbLoad, so reading a name from the database neither loads the link nor
        // asks the cluster to rename.
        if (!m_dbLoop){
			IEntity parent = getLinCluster();
			if (parent != null) {
				if (!(parent instanceof LinCluster)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " 
							+ LinCluster.class.getSimpleName());
				}
				// The cluster's rename call and the superclass update both run under the cluster's
				// monitor, so other code synchronized on it sees both changes or neither.
				synchronized (parent) {
					((LinCluster)parent).renameScheduleTable(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
        }
        
        // Reached when there is no cluster or while dbLoad is running.
        super.setShortName(shortName);
    }
}
