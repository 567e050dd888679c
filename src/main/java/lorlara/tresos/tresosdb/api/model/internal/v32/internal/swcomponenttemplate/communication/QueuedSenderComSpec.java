package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class QueuedSenderComSpec extends AbstractSenderComSpec
    implements
        IPersistentEntity,
        IQueuedSenderComSpec,
        IConstants,
        IModelElementNames
{
    //CONSTRUCTORS:
	/**
	 * Constructs an empty unassociated instance of this class.
	 * You need to call dbLoad(TresosDB t, long id) or dbSave(TresosDB t) in order to connect with a DB.
	 */
	public QueuedSenderComSpec() {
	}

    /**
     * @return the interface type of this entity
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IQueuedSenderComSpec.class;
    }

	/** value of the Type column of the database record of this class */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(QueuedSenderComSpec.class);

    /**
     * (internal)
     * Public constructor assiciating this instance with a TresosDB database t and
     * that data is read from the database record with id id.<br/>
     *
     * This Constructor needs to be public so that it can be instantiated reflectively
     * when data objects are loaded.
     *
     * @param t TresosDB
     * @param id long
     */
    @Deprecated
    public QueuedSenderComSpec(TresosDB t, long id) {
        // Loads immediately; load errors surface from the constructor.
        super();
        m_tresosDB = t;
        m_dbId = id;
        dbLoad();
    }

    /**
     * (internal)
     * Public constructor assiciating this instance with a TresosDB database t and
     * that data is read from the database record with id id.
     * Use this constructor if you already have a result set with the
     * parameters of this class. Warning: The ResultSet is not modified
     * by this constructor.
     *
     * @param t TresosDB
     * @param id long
     * @param result a ResultSet that contains the details of the class
     * @param attributes the names of the attributes in the ResultSet
     *                   note that the first two columns of the result set
     *                   must be a unique key (long) and the type attribute
     */
    @Deprecated
    public QueuedSenderComSpec(TresosDB t, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = t;
        m_dbId = id;
        dbLoad(result, attributes);
    }

	/**
	 * Associates this instance of QueuedSenderComSpec with the TresosDB database
	 * tresosDB.
	 * Only to be called by non-generated functions.
	 * 
	 * @param tresosDB TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-associating with the same database is a no-op.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	* internal method to load a list of QueuedSenderComSpec classes
	* 
	* @param tresosDB TresosDB database
	* @param recurse boolean load referenced elements as well
	* @return LinkedHashSet<QueuedSenderComSpec> the list of loaded classes
	*/
	public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB,
	boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached in the accessor under this name and built only on first use.
		PreparedStatement selectClassAll = accessor.getPreparedStatement("QueuedSenderComSpec_selectIds");
		if (selectClassAll == null) {
		    selectClassAll = accessor.createPreparedStatement("QueuedSenderComSpec_selectIds",
				accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		}
        // With no attribute list, each found row is loaded by its own constructor query.
        return dbClassLoadQueuedSenderComSpec(tresosDB, selectClassAll, null, recurse);
	}

    /**
     * internal method to load a class
     * 
     * @param tresosDB TresosDB database
     * @param id long id
     * @param recurse boolean load referenced elements as well
     * @return the loaded class or null
     */
	public static IQueuedSenderComSpec dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, long id,
	boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("QueuedSenderComSpec_selectClassById",
				accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try {
		    selectClassById.setLong(1, id);
		} catch (SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;		    
		}
		LinkedHashSet<IQueuedSenderComSpec> loadedClasses = dbClassLoadQueuedSenderComSpec(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded object, or null when the id is absent, of another type, or the
		// query failed. Errors are queued rather than thrown.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * internal load convenience method
	 * 
	 * @param tresosDB TresosDB database
	 * @param statement Prepared Statement , the returned Set must contain at least Column number
	 * 1 (the ID of this class).
	 * @param attributes List of attributes
	 * @param recurse boolean load referenced eleements as well
	 * @return Set of the loaded classes
	 */
	public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB,
	PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadQueuedSenderComSpec(tresosDB, statement, attributes, recurse, null);
	}

    /**
     * internal load convenience method
     * 
     * @param tresosDB TresosDB database
     * @param statement Prepared Statement , the returned Set must contain at least Column number
     * 1 (the ID of this class).
     * @param attributes List of attributes
     * @param loadReferenced boolean load referenced eleements as well
     * @param referingIds List with the refering IDs
     * @return Set of the loaded classes
     */
    public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean loadReferenced,
        List<Pair<Long, IQueuedSenderComSpec>> referingIds) {
        LinkedHashSet<IQueuedSenderComSpec> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Prepared statements are shared per accessor by name, so execution and iteration must
            // hold its lock.
            synchronized (accessor) { // block concurrent use of prepared statements
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;                        
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the statement must return the referring id as its
                // last column. The column count locates it, and -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IQueuedSenderComSpec o = dbClassLoadCreateClassQueuedSenderComSpec(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // A pair is added only for rows that produced an object, so skipped rows
                        // leave no entry.
                        referingIds.add(new Pair<Long, IQueuedSenderComSpec>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced elements are loaded after the lock on the accessor is released and only
            // after all rows are read, so the loads this triggers do not reuse the open result
            // set.
            if (loadReferenced) {
                for (IQueuedSenderComSpec o : classes) {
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
	 * returns a class represented by the current row of the ResultSet.
	 * If a class with the refering id is already present in the TresosDB, the existing
	 * class is returned and the ResultSet ignored.
	 * @param tresosDB TresosDB database
	 * @param result A ResultSet with rows from SWC_PPORTCOMSPEC
	 * @param attributes List of attributes
	 * @return the class or null
	 */
	private static IQueuedSenderComSpec dbClassLoadCreateClassQueuedSenderComSpec(TresosDB tresosDB, ResultSet result,
	List<String> attributes) throws TresosDBException {
	    try {
		    long id = result.getLong(1);
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    // lookup class type (which may be a derivate of this class)
		    String discriminator = result.getString(2);
		    Class<?> type = tresosDB.getFactory().getClass(discriminator);
		    // An unknown discriminator, or a type not assignable to IQueuedSenderComSpec, skips
		    // the row: the caller sees null and moves on, so one query can span mixed comspec
		    // rows.
		    if (type == null || !IQueuedSenderComSpec.class.isAssignableFrom(type)) {
		        return null;
		    }
		    // check whether this object is already loaded
		    IQueuedSenderComSpec o = (IQueuedSenderComSpec)accessor.getPersistentEntityCache().
		        getEntity(AbstractPPortComSpec.class, id);
			// The cache is keyed by AbstractPPortComSpec and the id, because every comspec kind
			// lives in SWC_PPortComSpec. On a hit the existing instance is returned and the
			// current row is ignored, so loaded state is never overwritten.
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor runs its own query
					// by id. Otherwise the two-argument constructor reads the current row, and the
					// caller must not advance the cursor meanwhile.
					if (attributes == null) {
					    Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
					    o = (IQueuedSenderComSpec)c.newInstance(tresosDB, id);
					} else {
 					    Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
					    	ResultSet.class, List.class);
					    o = (IQueuedSenderComSpec)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering right after construction makes later loads of the same id return
					// this instance instead of a duplicate.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	            } catch (Exception e) {
	                // Reflection failures, such as a missing public constructor, are rethrown
	                // unchecked rather than queued like SQL errors.
	                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	            }
			}
			return o;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * loads the class identified by id in TresosDB into this instance.
	 * Note that this loads only the base parameters, the lists are only loaded
	 * on access.
	 *
	 * @return true if operation was successful
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * loads the class identified by id in TresosDB into this instance.
     * Parameters are taken from the ResultSet if a result set is provided
     * Note that this loads only the base parameters, the lists are only loaded
     * on access.
	 * 
	 * @param result result set
	 * @param attributes attribute list
	 * @return true if operation was successful
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// Both an id and a database are required before loading; either one missing is a thrown
		// error, not a queued one.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) { // block concurrent use of prepared statements
    		boolean ownQuery = false;
			// Without both a result set and an attribute list, this method runs its own single-row
			// query. It then owns the result and must close it.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("QueuedSenderComSpec_selectClassSingleAttributes");
				String[] attrs = new String[] {"usesEndToEndProtection"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("QueuedSenderComSpec_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id means the record does not exist, so false is returned
					// with no error queued.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;					
				}					
			}
			try {
	            // check the type of the data object
                String discriminator = result.getString(2);
                // Only the exact discriminator of this class is accepted, so a row of a derived
                // type fails here with INVALID_TYPE. The bulk loader accepts derived types and
                // builds them through their own constructors.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long
                        .toString(m_dbId)));
                    return false;
                }
			} catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
			}
			
            try {
				// While this is set, dbSave returns at once, so nothing the load triggers can
				// write back half-loaded state. The finally block clears it on every exit path.
				m_dbLoop = true; //Stop other methods from trying to refer to database objects
				// read the simple (not referenced) parameters from the result
			    int idx;
			    // Columns 1 and 2 always hold the ID and the type, so the attribute at list index
			    // n sits in JDBC column n + 3. For example, ["usesEndToEndProtection"] puts the
			    // flag in column 3. A name missing from the list gives indexOf -1, which points at
			    // column 2, the type column.
			    idx = attributes.indexOf("usesEndToEndProtection")+3;
			    // This checks the column type reported by the result metadata, not the row value.
			    // When that type is Types.NULL the flag is marked invalid rather than read, since
			    // getBoolean would report false.
			    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUsesEndToEndProtection(result.getBoolean(idx));
                } else {
                    setUsesEndToEndProtectionInvalid();
                }
			    // A result set supplied by the caller is left open and untouched for further use.
			    if (ownQuery) {
			        // wrap up own result
			        result.close();			        
			    }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
				m_dbLoop = false;
            }
			// Reached only after a successful load; any custom attributes held before are dropped.
			m_customAttributes = null;
        }
        return true;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void dbLoadReferenced() throws TresosDBException {
        dbLoadPPortPrototype(false);
        dbLoadTransmissionAcknowledge(false);
        dbLoadDataElement(false);
	}

	/**
	 * saves this instance of QueuedSenderComSpec to the database that it references.
	 * saves all references to persistent classes as well
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Without a database or an id this does nothing. A new object is saved with
		// dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * saves this instance of QueuedSenderComSpec to the database tresosDB.
	 * saves all references to persistent classes as well
	 * 
	 * @param tresosDB TresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * saves this instance of QueuedSenderComSpec and all of it's references
	 * 
	 * @param tresosDB 			TresosDB
	 * @param refs 				constants to control the db save mechanism
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// prevent endless recursion
		if (m_dbLoop) {
			return;
		}
        // An object that is persistent in one TresosDB can't be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
 		// refs bit 1 saves this row and bit 2 saves the referenced elements. 3 does both, and 0 is
 		// rejected.
 		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an already persistent object is a no-op unless only the references
		// are requested. dbSave() passes null, so it still reaches the update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
		    return; // object already stored in this db
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
		    m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent, when present, must belong to the same database; an object without a parent may
		// be saved.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running, and only that one is committed here. An
		// enclosing caller's transaction is left for it to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
	    	if (!hasTransaction) {
	    		accessor.beginTransaction();
	    	}
	        // refs == DB_SAVE_ASSOCIATIONS writes no own row and needs the object to be persistent already.
	        if (refs == DB_SAVE_ASSOCIATIONS) {
	            // save referenced objects only
	            if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	            }
	            dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
	            dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
	            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
	        } else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_insertSingleAttributes", 
							accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type",
								new String[]{"usesEndToEndProtection"}));
					}
					// Parameter 1 is the type discriminator and 2 the flag. An invalid flag is
					// stored as NULL, which loading turns back into the invalid state.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		            if (isUsesEndToEndProtectionValid()) {
		                insertSingleAttributes.setBoolean(2, getUsesEndToEndProtection());
		            } else {
		                insertSingleAttributes.setNull(2, Types.BOOLEAN);
		            }
					// Anything but exactly one inserted row queues an error and returns, so the
					// transaction is rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                            this.getClass().getSimpleName() + " to database"));
		                return;
					}
					// From here m_dbId >= 0, so the object counts as persistent for the cache and
					// for its child saves.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
				}
				// allow derived parameters to be saved
				dbSaveCustomAttributes();
				// The object joins the cache only once it has an id.
				accessor.getPersistentEntityCache().addEntity(this);
				// The contained acknowledgement request is saved with the new row whatever refs
				// holds. The references follow only if bit 2 is set.
				dbSaveTransmissionAcknowledge(DB_SAVE_ENTITY);
	            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
		            dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
		            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
	            }
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_updateSingleAttributes", 
							accessor.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type",
								new String[]{"usesEndToEndProtection"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		            if (isUsesEndToEndProtectionValid()) {
		                updateSingleAttributes.setBoolean(2, getUsesEndToEndProtection());
		            } else {
		                updateSingleAttributes.setNull(2, Types.BOOLEAN);
		            }
					// Parameter 3 is the id in the WHERE clause, after type and flag.
					updateSingleAttributes.setLong(3, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
                            " of SWC_PPortComSpec"));
                        return;
					}
				} catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
				}					
			}
			
	    	if (!hasTransaction) {
	    		accessor.commitTransaction();
	    	}
		} catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
	    	// Any early return or exception leaves a self-opened transaction uncommitted, and this
	    	// rolls it back.
	    	if (!hasTransaction && accessor.hasTransaction()) {
	    		accessor.rollbackTransaction();
	    	}
		}
    }

	/**
	 * removes this instance from the database. Also removes all references to
	 * children elements using these elements' deep delete paramters.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a non-persistent object does nothing.
		if (!dbIsPersistent()) {
		    return;
		}
		// Child and references are released before the own row is deleted.
		unsetAllTransmissionAcknowledge();
	    unsetAllDataElement();
		unsetAllPPortPrototype();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();
        
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
	    	if (!hasTransaction) {
	    		accessor.beginTransaction();
	    	}
	    	try {
	    		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_removeSingleAttributes", 
							accessor.deleteRowById("SWC_PPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	    	if (!hasTransaction) {
	    		accessor.commitTransaction();
	    	}
		} catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
	    	if (!hasTransaction && accessor.hasTransaction()) {
	    		accessor.rollbackTransaction();
	    	}
		}
		// Afterwards the object is detached: it leaves the cache, has no database and has id -1,
		// so dbIsPersistent reports false.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * getFactory: returns the TresosDBFactory of this instance.
	 * 
	 * @return TresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class,IComponentType.class,IPPortPrototype.class});
	}
	
	@Override
	public IClassEntity modelGetParent() {
		{
			 // The port prototype is the only parent resolved here. Without one the object has no
			 // parent.
			 IClassEntity parent = (IClassEntity)getPPortPrototype();
			 if (parent != null) {
				return parent;
			 }
		}
		return null;		
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new QueuedSenderComSpec();
	}

    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ITransmissionAcknowledgementRequest) {
	        if (this.getTransmissionAcknowledge()==entity) {
	            return "transmissionAcknowledge";
	        }
        }
        return null;
    }
    
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		// The list is built on first call. Concurrent first calls may each build an equal list,
		// and either result serves.
		if (s_modelChildNames==null) {
		    List<String> modelChildNames = Arrays.asList(new String[] {"transmissionAcknowledge"
            });
		    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity transmissionAcknowledge = (IClassEntity)getTransmissionAcknowledge();
		if (transmissionAcknowledge != null) {
		    results.add(transmissionAcknowledge);
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "transmissionAcknowledge":  {
			IClassEntity transmissionAcknowledge = (IClassEntity)getTransmissionAcknowledge();
			if (transmissionAcknowledge != null) {
			    results.add(transmissionAcknowledge);
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name,IClassEntity child) {
		switch (name) {
		case "transmissionAcknowledge":  {
		    if (!(child instanceof ITransmissionAcknowledgementRequest)) {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			        "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
		    }
		    setTransmissionAcknowledge((ITransmissionAcknowledgementRequest)child);
		    break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name,IClassEntity child) {
		switch (name) {
		case "transmissionAcknowledge":  {
		    if (!(child instanceof ITransmissionAcknowledgementRequest)) {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			        "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
		    }
		    // Only one acknowledgement request can be held, so removal clears it once the type
		    // matches, whichever instance is passed.
		    setTransmissionAcknowledge(null);
		    break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "transmissionAcknowledge":  {
            return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "transmissionAcknowledge":  {
            return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "transmissionAcknowledge":  {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public void modelSortOrderedChilds(String name,Comparator<IClassEntity> comparator) {
        switch (name) {
        case "transmissionAcknowledge":  {
            // The child is single-valued and unordered, so sorting fails even for this known name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Containment reference " + name + " is not ordered");
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }   
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "transmissionAcknowledge": {
            return ITransmissionAcknowledgementRequest.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }
    }
    
	private static List<String> s_modelReferenceNames = null;
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames==null) {
		    List<String> modelReferenceNames = Arrays.asList(new String[] {"dataElement"
            });
		    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getDataElement() != null) {
		    results.add((IClassEntity)getDataElement());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "dataElement":  {
			if (getDataElement() != null) {
			    results.add((IClassEntity)getDataElement());
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "dataElement":  {
			return false;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "dataElement":  {
            return true;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "dataElement":  {
            return false;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    public void modelSortOrderedReferences(String name,Comparator<IClassEntity> comparator) {
        switch (name) {
        case "dataElement":  {
            // The reference is single-valued and unordered, so sorting fails even for this known
            // name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Containment reference " + name + " is not ordered");
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
	@Override
	public void modelAddReference(String name,IClassEntity ref) {
		switch (name) {
		case "dataElement":  {
		    if (!(ref instanceof IDataElementPrototype)) {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			        "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
		    }
		    setDataElement((IDataElementPrototype)ref);
		    break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name,IClassEntity ref) {
		switch (name) {
		case "dataElement":  {
		    if (!(ref instanceof IDataElementPrototype)) {
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			        "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
		    }
		    // Removal clears the single reference once the type matches, whichever element is
		    // passed.
		    setDataElement(null);
		    break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "dataElement":  {
	        return true;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "dataElement": {
            return IDataElementPrototype.class;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown association " + name);
        }
    }
    
	@Override
	public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames==null) { 
            List<String> modelAttributeNames = Arrays.asList(new String[] {"usesEndToEndProtection"
                });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "usesEndToEndProtection":  {
			// An invalid flag yields an empty list rather than false.
			if (isUsesEndToEndProtectionValid()) {
			    results.add(Boolean.valueOf(getUsesEndToEndProtection()));
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isUsesEndToEndProtectionValid()) {
		    results.add(Boolean.valueOf(getUsesEndToEndProtection()));
		}
		return results;
	}
    @Override
	public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "usesEndToEndProtection":  {
            // A value that is not a Boolean fails with ClassCastException.
            setUsesEndToEndProtection(((Boolean)value));
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	@Override
	public void modelRemoveAttribute(String name,Object value) {
		switch (name) {
        case "usesEndToEndProtection":  {
            // Removing marks the flag invalid, so it is saved as NULL.
            setUsesEndToEndProtectionInvalid();
            break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "usesEndToEndProtection":  {
	        return true;
        }
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "usesEndToEndProtection":  {
	        return boolean.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // No checks are made; only "not supported" is reported, and a null status makes this a
        // no-op.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.QueuedSenderComSpec"));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
            "QueuedSenderComSpec");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
            "QueuedSenderComSpec", attributeName);
    }
}
