/*
 * Serves as the root entity of a persisted model tree, holding top-level packages in an
 * insertion-ordered map keyed by short name. The static dbClassLoadAUTOSAR overloads run queries
 * on CMN_AUTOSAR and resolve each row through the PersistentEntityCache, so one id maps to one
 * in-memory object. The package map is filled lazily by dbLoadTopLevelPackage from the
 * AUTOSAR_TopLevelPackage_ID column of CMN_ARPackage, and link changes are written back through
 * dbSetTopLevelPackage and dbUnsetTopLevelPackage. dbSave and dbDelete write this entity's own
 * row, opening a transaction only when none is active. The generic model* methods expose the
 * single child role "topLevelPackage" and reject every other child, reference or attribute name
 * with a TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This object represents the root of the model and contains the top level packages.
 * 
 */
public class AUTOSAR extends AbstractARObject implements IPersistentEntity, IAUTOSAR, IConstants, IModelElementNames {



    /**
     * Creates an instance that is not bound to a TresosDB; newInstance uses this constructor.
     */
    public AUTOSAR() {}

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the API interface, while dbGetType reports the implementation class that the
        // entity cache is keyed by.
        return IAUTOSAR.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<?> dbGetType() {
        // Used as the cache key in cache.getEntity and as the key of the class-wide loaded flag in
        // dbLoadTopLevelPackage, so it must stay the concrete class.
        return AUTOSAR.class;
    }


    @Deprecated
    public AUTOSAR(TresosDB tresosDB, long id) {
        // dbLoad throws a TresosDBException when id is negative or tresosDB is null, so
        // construction fails in those cases.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public AUTOSAR(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // dbLoad ignores the row and the attribute list, so the only effect beyond the plain
        // constructor is binding the database and id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
	 * {@inheritDoc}
	 */
    @Override
	public void dbSetTresosDB(TresosDB                   tresosDB
                             ) {
		// The identity check returns before touching the children, so calling this again with the
		// already-bound database does no work.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
        // A null map means the packages were never loaded; only packages already in memory are
        // rebound, and no load is triggered here.
        if (m_topLevelPackages != null) {
            for (IARPackage child : m_topLevelPackages.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
	}
    
    /**
     * Selects every row of CMN_AUTOSAR. The statement is cached in the accessor under
     * "AUTOSAR_selectIds" and built only on first use. Null attributes make each new entity go
     * through the dbLoad() constructor.
     */
    public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
                
    	PreparedStatement selectIds = accessor.getPreparedStatement("AUTOSAR_selectIds");
        if (null == selectIds) {
        	selectIds = accessor.createPreparedStatement("AUTOSAR_selectIds", accessor.createSelectIds("CMN_AUTOSAR", 
                                                                                                 "ID",
                                                                                                 null,
                                                                                                 null));
        }
        
        return dbClassLoadAUTOSAR(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * A new statement is created on every call instead of being fetched from the accessor cache.
     * The result is the first loaded entity, or null when no row matches or binding the id fails.
     */
    public static IAUTOSAR dbClassLoadAUTOSAR(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("AUTOSAR_selectClassById",
                                                                             accessor.createSelectRowById("CMN_AUTOSAR", 
                                                                                                          "ID",
                                                                                                          null,
                                                                                                          null));
        try {
			// Parameter 1 is the ID filter produced by createSelectRowById.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
        LinkedHashSet<IAUTOSAR> loadedClasses = dbClassLoadAUTOSAR(tresosDB, selectClassById, null, recurse);
        
        // The set holds at most one entity here because the query filters by a single id.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Same as the full overload without collecting parent ids.
     */
    public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	return dbClassLoadAUTOSAR(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Turns each result row into a cached entity and returns them in row order; the LinkedHashSet
     * drops a second row that resolves to the same cached object. Query and SQL errors are queued
     * on tresosDB instead of thrown, so the caller receives whatever was collected, possibly an
     * empty set. When referingIds is given, each entity is paired with the long value in the row's
     * last column, letting callers group loaded entities by a foreign key.
     */
    public static LinkedHashSet<IAUTOSAR> dbClassLoadAUTOSAR(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAUTOSAR>> referingIds) {
    	LinkedHashSet<IAUTOSAR> classes = new LinkedHashSet<IAUTOSAR>();
    	
        try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is the lock shared by all loads and saves on this database, so the
            // result set is read without interleaved statements.
            synchronized (accessor) {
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
		        
				// The column count locates the last column for the referingIds pairing; -1 marks
				// that no pairing is wanted. For a five-column row, getLong(5) is read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAUTOSAR autosar = dbClassLoadCreateClassAUTOSAR(tresosDB, result, attributes);
					// A null entity means reading the row failed and an error was already queued,
					// so the row is skipped.
					if (autosar == null) {
						continue;
					}
					classes.add(autosar);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IAUTOSAR>(new Long(result.getLong(columns)), autosar));
					}
				}
				result.close();
			}
            // Recursive loading runs only after the result set is closed and the accessor lock is
            // released.
            if (recurse) {
				for (IAUTOSAR autosar : classes) {
					((IPersistentEntity)autosar).dbLoadReferenced();
				}
            }		
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
    }

    /**
     * Column 1 of each row is the entity id. A cached instance is reused so that two loads of the
     * same id return the same object; otherwise a new one is built and registered. An SQLException
     * yields null after the error is queued, whereas a TresosDBException from the constructor
     * propagates.
     */
    private static IAUTOSAR dbClassLoadCreateClassAUTOSAR(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IAUTOSAR autosar = (IAUTOSAR)accessor.getPersistentEntityCache().getEntity(AUTOSAR.class, id);
        	
            if (autosar == null) {
                if (attributes == null) {
                	autosar = new AUTOSAR(tresosDB, id);
                } else {
                	autosar = new AUTOSAR(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)autosar);
            }
            return autosar;
		} catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
    }
    
	/**
     * {@inheritDoc}
     */
    @Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row, which the two-argument form does not read anyway.
		return dbLoad(null, null);
	}
    
    /**
     * Requires a non-negative id and a bound database. Its only work is clearing
     * m_customAttributes under the accessor lock; it returns true whenever it does not throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
        
        return true;
	}
    
    /**
     * {@inheritDoc}
     */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
        // Loads only the direct top-level packages, with recurse set to false.
        dbLoadTopLevelPackage(false);
	}

	/**
     * {@inheritDoc}
	 */
    @Override
	public void dbSave() throws TresosDBException {
        // An unbound or unsaved entity is skipped silently here, whereas dbSave(TresosDB) would
        // save it into the given database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
	}

	/**
     * {@inheritDoc}
     */
    @Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the entity and its associations into the given database, or into the bound
        // one when tresosDB is null.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
	/**
     * {@inheritDoc}
	 */
    @Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // The checks run in order: an m_dbLoop guard, rejection of a second database once this
        // entity has an id, and rejection of refs with neither save bit set. Last comes an early
        // exit for an already persistent entity when an explicit database is given and refs is not
        // associations-only. For example, dbSave(db, DB_SAVE_BOTH) on a saved entity returns here
        // without writing.
        if (m_dbLoop) {
            return;
        } else if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} else if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "refs is not set");
		} else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
        
        // A null argument means to keep the current binding; otherwise the entity is rebound to
        // the given database before anything is written.
        if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
        
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The transaction is owned by this call only if none was active. It commits only when it
        // owns the transaction, and the finally block rolls back only an owned transaction that is
        // still open. Early returns after a failed insert therefore undo the partial work.
        boolean hasTransaction = accessor.hasTransaction();
        try {
        	if(!hasTransaction) {
        		accessor.beginTransaction();
        	}
			// The associations-only pass requires an existing row and rewrites the link of each
			// top-level package.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
		            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveTopLevelPackage(DB_SAVE_ASSOCIATIONS);
			} else {	
				// An entity that already has an id writes nothing in this branch; the insert below
				// names no columns besides the generated id.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AUTOSAR_insertSingleAttributes");
					try {
						if (null == insertSingleAttributes) {
							insertSingleAttributes = accessor.createPreparedStatement("AUTOSAR_insertSingleAttributes",
									accessor.createInsertRow("CMN_AUTOSAR", 
																	 null, 
																	 new String[] {}));
						}

						// Exactly one inserted row is expected; any other count queues an error
						// and returns, and the finally block rolls back an owned transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
				            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
				            return;
						}
						// The generated id must be set before the custom attributes and the cache
						// entry, which are keyed by it.
						m_dbId = accessor.queryId();
		        	} catch (TresosDBException e) {
		        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        		return;
					}
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

					// All children are first saved as entities so each has an id; the association
					// pass then runs only if refs requests it.
					dbSaveTopLevelPackage(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveTopLevelPackage(DB_SAVE_ASSOCIATIONS);
                    }
				}
			}
			
            if(!hasTransaction) {
            	accessor.commitTransaction();
            }
        } finally {
        	if(!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
        	}
        }
	}
    
	/**
     * {@inheritDoc}
     */
    @Override
	public void dbDelete() throws TresosDBException {
        // A non-persistent entity has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        // Child links and custom attribute values are removed before, and outside of, the
        // transaction opened below.
        unsetAllTopLevelPackage();
        
        // remove custom attribute values
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
				if(!hasTransaction) {
					accessor.beginTransaction();
				}
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AUTOSAR_removeSingleAttributes");
					if (null == removeSingleAttributes) {
						removeSingleAttributes =
	                        accessor.createPreparedStatement("AUTOSAR_removeSingleAttributes",
	                                                         accessor.deleteRowById("CMN_AUTOSAR", 
	                                                        		                      "ID"));
					}

					// The id is bound as parameter 1 of the delete-by-ID statement. A
					// TresosDBException from the update is queued and the transaction still
					// commits.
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
        	if(!hasTransaction && accessor.hasTransaction()) {
        		accessor.rollbackTransaction();
        	}
        }
        
        // Dropping the cache entry makes a later load by this id build a new object. The id -1
        // matches the negative-id checks that dbLoad and dbSave treat as unsaved.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
	public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same shared factory.
        return TresosDBFactory.getInstance();
	}

    
    /**
     * Top-level packages keyed by short name in insertion order. The map is null until the first
     * dbLoadTopLevelPackage call, and every accessor below calls that method before touching the
     * map.
     */
    private LinkedHashMap<String, IARPackage> m_topLevelPackages = null;

    /**
     * Replaces the whole content: removes each current package, then adds each given one. A null
     * map only clears.
     */
    protected void setTopLevelPackages_(Map<String, IARPackage> topLevelPackages) {
        Map<String, ? extends IARPackage> entities;

        entities = this.getTopLevelPackages();
        if (entities != null) {
            // The values are copied first because removeTopLevelPackage mutates the map behind the
            // unmodifiable view being iterated.
            for (IARPackage entity : new ArrayList<IARPackage>(entities.values())) {
                this.removeTopLevelPackage(entity);
            }
        }

        if (topLevelPackages != null) {
            for (IARPackage entity : topLevelPackages.values()) {
                this.addTopLevelPackage(entity);
            }
        }
    }
    
    /**
     * Returns the live internal map rather than a copy; the unchecked cast assumes every stored
     * value is an ARPackage.
     */
    protected LinkedHashMap<String, ARPackage> getTopLevelPackages_() {
        this.dbLoadTopLevelPackage(false);
        Object result = m_topLevelPackages;
        return (LinkedHashMap<String, ARPackage>)result;
    }
    
    /**
     * Adds a top level package to this container.
     * 
     * @param topLevelPackage the top level package to add
     * 
     * @throws TresosDBException <ul>
     *                           <li>if a different child with the same short name already exists</li>
     *                           <li>if the top level package is a root entity or belongs to another TresosDB</li>
     *                           </ul>
     * 
     * @see IAUTOSAR#addTopLevelPackage(IARPackage)
     */
    @Override
    public void addTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException {
        // A null package or an empty short name fails in Assert before anything is loaded.
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("topLevelPackage.getShortName()", topLevelPackage.getShortName());

        this.dbLoadTopLevelPackage(false);

        // Adding the same object again under its name is a no-op; a different object with that
        // name is rejected as a duplicate.
        if (m_topLevelPackages.containsKey(topLevelPackage.getShortName())) {
            if (m_topLevelPackages.get(topLevelPackage.getShortName()) == topLevelPackage) {
                return;
            } else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                                             "A child with this short name already exists");
            }
        }

        checkAddTopLevelPackage(topLevelPackage);
        
        // link the child to this container through its non-recursive setter
        ((ARPackage)topLevelPackage).nonRecursiveSetAUTOSAR(this);
    }

    /**
     * Stores the package without the duplicate or database checks of addTopLevelPackage, so a
     * package with an existing short name replaces the previous entry. The database link is then
     * written when this entity is persistent.
     */
    public void nonRecursiveAddTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException {
        this.dbLoadTopLevelPackage(false);
        m_topLevelPackages.put(topLevelPackage.getShortName(), topLevelPackage);
        dbSetTopLevelPackage(topLevelPackage);
    }

    /**
     * Rejects a package that is bound to a database but has no parent, which makes it a root. It
     * also rejects one bound to a different database than this entity. A package or container that
     * is unbound on either side passes.
     */
    private void checkAddTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException {
        // null values are supported, we just ignore this case
        if (topLevelPackage == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)topLevelPackage).modelGetParent();

        if (topLevelPackage.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if ((this.dbGetTresosDB() != null) && (topLevelPackage.dbGetTresosDB() != null)
                && (this.dbGetTresosDB() != topLevelPackage.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes the specified top level package from this container.
     * 
     * @param topLevelPackage the top level package to remove
     * 
     * @throws TresosDBException <ul>
     *                           <li>if the parameter topLevelPackage is null</li>
     *                           <li>if the parameter topLevelPackage.getShortName() is null or empty</li>
     *                           </ul> 
     * 
     * @see IAUTOSAR#removeTopLevelPackage(IARPackage)
     */
    @Override
    public void removeTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException {
        // The entry is found by short name only, and an absent name is a no-op. On a match the
        // child's parent is cleared and its database link is reset.
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("topLevelPackage.getShortName()", topLevelPackage.getShortName());

        this.dbLoadTopLevelPackage(false);

        if (m_topLevelPackages.containsKey(topLevelPackage.getShortName())) {
            m_topLevelPackages.remove(topLevelPackage.getShortName());
            topLevelPackage.setAUTOSAR(null);
            dbUnsetTopLevelPackage(topLevelPackage);
        }
    }

    /**
     * Like removeTopLevelPackage, but leaves the child's own parent pointer untouched, so it does
     * not call back into the child.
     */
    public void nonRecursiveRemoveTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException {
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("topLevelPackage.getShortName()", topLevelPackage.getShortName());

        this.dbLoadTopLevelPackage(false);

        if (m_topLevelPackages.containsKey(topLevelPackage.getShortName())) {
            m_topLevelPackages.remove(topLevelPackage.getShortName());
            dbUnsetTopLevelPackage(topLevelPackage);
        }
    }

    // rebuilds the map so the renamed child keeps its position
    @Deprecated
    @Internal
    public void renameTopLevelPackage(IARPackage topLevelPackage, String newShortName) throws TresosDBException {
        // The package must be the one stored under its current short name, and the new name must
        // be free, so renaming to the current name fails as a duplicate. Only the map key changes;
        // neither the child's short name nor the database is updated. Example: keys A, B, C with B
        // renamed to D become A, D, C.
        Assert.assertNotNull("topLevelPackage", topLevelPackage);
        Assert.assertNotEmpty("newShortName", newShortName);

        this.dbLoadTopLevelPackage(false);


        if (m_topLevelPackages.get(topLevelPackage.getShortName()) != topLevelPackage) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_topLevelPackages.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                                         "A child with this short name already exists");
        }
        LinkedHashMap<String, IARPackage> newTopLevelPackages =
            new LinkedHashMap<String, IARPackage>(m_topLevelPackages.size());
        for(IARPackage child : m_topLevelPackages.values())
        {
        	String shortname = (child == topLevelPackage) ? newShortName : child.getShortName();
        	newTopLevelPackages.put(shortname, child);
        }
        m_topLevelPackages= newTopLevelPackages;
    }

    /**
     * Detaches every loaded package, clearing its parent pointer and its database link, then
     * empties the map. The values are copied first so the loop does not iterate the map it
     * empties.
     */
    protected void unsetAllTopLevelPackage() throws TresosDBException {
        this.dbLoadTopLevelPackage(false);

        if (m_topLevelPackages == null) {
            return;
        }

        List<IARPackage> topLevelPackage = new ArrayList<IARPackage>(m_topLevelPackages.values());
        for (IARPackage currentTopLevelPackage : topLevelPackage) {
            currentTopLevelPackage.setAUTOSAR(null);
            dbUnsetTopLevelPackage(currentTopLevelPackage);
        }
        m_topLevelPackages.clear();
    }

    /**
     * Returns the top level packages of this container.
     * 
     * The key of the returned map is the short name of the appropriate top level package. 
     * 
     * <b>Important notice to returned map:</b>
     * <br>The attempt to modify the returned map, whether direct via the map directly or via an iterator will result in an 
     * UnsupportedOperationException being thrown.
     * 
     * @return the top level packages
     * 
     * @see IAUTOSAR#getTopLevelPackages()
     */
    @Override
    public Map<String, ? extends IARPackage> getTopLevelPackages() throws TresosDBException {
        // The unmodifiable view reflects later changes to the internal map.
        this.dbLoadTopLevelPackage(false);

        return Collections.unmodifiableMap(m_topLevelPackages);
    }

    @Override
    public boolean isTopLevelPackageOptional() {
        // The role allows zero packages.
        return true;
    }
    private void dbSetTopLevelPackage(IARPackage topLevelPackage) throws TresosDBException {
        // Uses both save bits, so a child that is not yet persistent is saved together with its
        // associations.
        dbSetTopLevelPackage(topLevelPackage, DB_SAVE_BOTH);
    }

    /**
     * Packages whose AUTOSAR_TopLevelPackage_ID column is known to hold this entity's id. Entries
     * are added when a link is written or loaded and removed on unset, which avoids repeating the
     * UPDATE for the same child.
     */
    private HashSet<IARPackage> m_dbIsSetTopLevelPackages = new HashSet<IARPackage>(4);
 
    /**
     * Works only when this entity is persistent. A non-persistent child is saved first with the
     * given ref, and a persistent child has its associations saved when ref is associations-only.
     * The link UPDATE runs only for children not yet recorded in m_dbIsSetTopLevelPackages. On
     * failure the error is queued and the child stays unrecorded, so a later call tries again.
     */
    private void dbSetTopLevelPackage(IARPackage topLevelPackage, int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!topLevelPackage.dbIsPersistent()) {
                    ((IPersistentEntity)topLevelPackage).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)topLevelPackage).dbSave(m_tresosDB, ref);
                }
                if (m_dbIsSetTopLevelPackages.contains(topLevelPackage) == false) {
                    long otherId = topLevelPackage.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetTopLevelPackage");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AUTOSAR_dbSetTopLevelPackage", 
                                                                  accessor.createUpdateRow("CMN_ARPackage", 
                                                                                           "ID", 
                                                                                           null, 
                                                                                           new String[]{"AUTOSAR_TopLevelPackage_ID"}));
                        }

                        // Parameter 1 is the new value of AUTOSAR_TopLevelPackage_ID (this id),
                        // and parameter 2 is the child's ID in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTopLevelPackages.add(topLevelPackage);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Clears the child's link column only when both sides are persistent and the link was recorded
     * as written. The tracking entry is removed in every case.
     */
    private void dbUnsetTopLevelPackage(IARPackage topLevelPackage) {
        if (this.dbIsPersistent() && topLevelPackage.dbIsPersistent()) {
            if (m_dbIsSetTopLevelPackages.contains(topLevelPackage)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    long otherId = topLevelPackage.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbSetTopLevelPackage");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("AUTOSAR_dbSetTopLevelPackage", 
                                                                  accessor.createUpdateRow("CMN_ARPackage", 
                                                                                           "ID", 
                                                                                           null, 
                                                                                           new String[]{"AUTOSAR_TopLevelPackage_ID"}));
                        }

                        // Uses the same statement as dbSetTopLevelPackage, but binds SQL NULL as
                        // the new parent id so the child row no longer points at this entity.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetTopLevelPackages.remove(topLevelPackage);
    }

    /**
     * For a persistent entity, fills the package map from CMN_ARPackage. The loaded flag is keyed
     * by the class and a fixed 0, not by this instance. One query therefore serves all AUTOSAR
     * roots, and its rows are distributed to every cached root, not just this one. A
     * non-persistent entity only gets an empty map.
     */
    protected void dbLoadTopLevelPackage(boolean recurse) {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once any root has completed a load, later calls skip the query: without recurse
                // they only ensure a map exists, and with recurse the map is discarded and
                // rebuilt.
                if (cache.isLoaded(this.dbGetType(), 0)) {
                    if (!recurse) {
                    	if(m_topLevelPackages == null) {
                    		m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
                    	}
                        return;
                    }
                    m_topLevelPackages = null;
                }
                // The same attribute names build the SELECT and tell the ARPackage loader which
                // row columns to copy into each package.
                List<String> dbLoadAttributesTopLevelPackage = Arrays.asList("shortName",
                                                                             "category",
                                                                             "uuid");
                PreparedStatement query = accessor.getPreparedStatement("AUTOSAR_dbLoadTopLevelPackage");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("AUTOSAR_dbLoadTopLevelPackage", 
                                                              accessor.createSelectRow("CMN_ARPackage", 
                                                                                       "ID", 
                                                                                       null, 
                                                                                       "AUTOSAR_TopLevelPackage_ID",
									                   				                   dbLoadAttributesTopLevelPackage.toArray(new String[dbLoadAttributesTopLevelPackage.size()])));
                    }
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					// Each pair holds the parent id read from the row's last column and the loaded
					// package.
					ARPackage.dbClassLoadIdentifiableARPackage(m_tresosDB, query, dbLoadAttributesTopLevelPackage, recurse, referencedIds);
					boolean isDbClassLoadAUTOSAR = false;
					for (Pair<Long, IARPackage> entry:referencedIds) {
                        long id = entry.getFirst();
						// Packages belonging to this entity are stored and marked as already
						// linked, so saving does not rewrite their link.
						if(id == m_dbId) {
							if(m_topLevelPackages == null) {
								m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
							}
							m_topLevelPackages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetTopLevelPackages.add(entry.getLast());
						} else {
							// A package of another root is handed to that root. If the root is not
							// cached, all AUTOSAR rows are loaded once per call, guarded by the
							// flag, and the lookup is retried. A still unknown id drops the
							// package. A NULL parent column reads as 0 through getLong.
							IAUTOSAR other = (IAUTOSAR)cache.getEntity(dbGetType(), id);
							if(other == null && isDbClassLoadAUTOSAR == false) {
								AUTOSAR.dbClassLoadAUTOSAR(m_tresosDB, false);
								isDbClassLoadAUTOSAR = true;
								other = (IAUTOSAR)cache.getEntity(dbGetType(), id);
							}
                            if (other instanceof AUTOSAR) {
                                if (((AUTOSAR)other).m_topLevelPackages == null) {
	                            	((AUTOSAR)other).m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
	                            }
	                            ((AUTOSAR)other).m_topLevelPackages.put(entry.getLast().getShortName(), entry.getLast());
	                            ((AUTOSAR)other).m_dbIsSetTopLevelPackages.add(entry.getLast());
							}
						}
					}
                    // The flag is set only after every row was distributed; a TresosDBException
                    // leaves it unset, so the next call queries again.
                    cache.setLoaded(this.dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // Ensures a non-null map on every path, including non-persistent entities and failed
        // loads, so callers can dereference it without a check.
        synchronized(this) {
        	if(m_topLevelPackages == null) {
        		m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
        	}
        }
    }

    /**
     * Writes the link of every in-memory package using the given ref. A null map means nothing was
     * loaded or added, so it is only replaced by an empty map and no row is written.
     */
    protected void dbSaveTopLevelPackage(int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (m_topLevelPackages != null) {
                for (IARPackage topLevelPackage : m_topLevelPackages.values()) {
                    dbSetTopLevelPackage(topLevelPackage, ref);
                }
            } else {
            	m_topLevelPackages = new LinkedHashMap<String, IARPackage>();
            }
        }
    }

	/**
     * Returns the parent types of this entity.
     * 
     * In general most entities can be included into different type of elements. 
     * This method returns a list of the classs which are allowed as parents. The order is not significant.
     * 
     * <b>Important notice to returned list:</b>
     * <br>The attempt to modify the returned list, whether direct via the list directly or via an iterator will result in an 
     * UnsupportedOperationException being thrown.
     * 
     * @return the classes which are allowed as parents; must never be null
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
	    // An empty list, because this entity is a root and accepts no parent type.
	    return Arrays.asList();
    }

    @Override
	public IClassEntity modelGetParent() {
        // Always null, so modelHasParent is always false for this class.
        return null;
	}

	public boolean modelHasParent() {
        return modelGetParent() != null;
	}

    @Override
	public IClassEntity newInstance() {
        // Returns an unbound instance without any children.
        return new AUTOSAR();
	}

    @Override
    public String modelGetName(IClassEntity entity) {
        // Names the role only for a package whose parent is this instance; any other entity yields
        // null.
        if ((entity instanceof IARPackage)
            && (entity.modelGetParent() == this)) {
            return "topLevelPackage";
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * A shared list built on the first call to modelGetChildNames and then reused by all
     * instances.
     */
    private static List<String> s_modelChildNames = null;
    
	@Override
	public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames =
                Arrays.asList("topLevelPackage");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
	}

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Copies into a new list, so changes made by the caller do not reach the internal map.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getTopLevelPackages_().values());
        return results;
	}

    @Override
	public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Switching on a null name throws a NullPointerException before any case is tested.
        switch (name) {
            case "topLevelPackage":
                results.addAll(this.getTopLevelPackages_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Delegates to addTopLevelPackage after checking the type, so its duplicate and database
        // rules apply.
        switch (name) {
            case "topLevelPackage":
                if (child instanceof IARPackage) {
                    this.addTopLevelPackage((IARPackage)child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	@Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Delegates to removeTopLevelPackage, which matches by short name only.
        switch (name) {
            case "topLevelPackage":
                if (child instanceof IARPackage) {
                    this.removeTopLevelPackage((IARPackage)child);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IARPackage.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsSingleValueChild(String name) {
        // The role holds many packages.
        switch (name) {
            case "topLevelPackage":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
	
	@Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Returns true for the only child role.
        switch (name) {
            case "topLevelPackage":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
	
    @Override
    public boolean modelIsChildOrdered(String name) {
        // Unordered, which is why modelSortOrderedChilds rejects this role.
        switch (name) {
            case "topLevelPackage":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "topLevelPackage":
                // Sorting is refused because the role is not ordered.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Maps the role name to the package interface; any other name throws.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "topLevelPackage":
                    return IARPackage.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	@SuppressWarnings("unchecked")
	public List<String> modelGetReferenceNames() {
		// This entity has no association references.
		return (List)Collections.emptyList();
	}

	/**
	 * Returns a new empty list on each call.
	 */
	public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
	}

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, because no reference roles exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

	@Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // With no cases, every name reaches the default branch and throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	@Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Throws for every name, because there are no ordered references to sort.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
        // No associations exist, so every add or remove fails.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

    @Override
	public boolean modelIsSingleValueReference(String name) {
        // Throws for any name, like the other reference queries.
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
	
	@Override
	@SuppressWarnings("unchecked")
	public List<String> modelGetAttributeNames() {
		// This entity defines no modelled attributes; custom attributes are handled through the
		// definitions below.
		return (List)Collections.emptyList();
	}

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Throws for every name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
	/**
	 * Returns a new empty list on each call.
	 */
	public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
        // Every attribute change is rejected, because no attributes exist.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	@Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
        // Throws for any name, because there are no attributes to classify.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}
	
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented: when a status is given it only records a not-supported
		// entry. The verifier and recursive arguments are not used, and children are not visited.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.AUTOSAR"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "AUTOSAR".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(((IEntity) this).dbGetFactory().getModelType(), "AUTOSAR");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Returns the single definition registered for attributeName under the same model type and
        // entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(((IEntity) this).dbGetFactory().getModelType(), "AUTOSAR", attributeName);
    }
}
