/*
 * Maps one array-element record of a data-type model onto the SWC_ArrayElement table and keeps it
 * linked to three neighbours: an owned SwDataDefProps child, a referenced datatype, and the array
 * type that acts as its parent. Static dbClassLoad methods run a query, reuse cached instances by
 * ID and can pull in associations. dbLoad fills the four scalar attributes, dbSave inserts or
 * updates the row inside a transaction, and dbDelete unlinks everything before removing the row.
 * Association fields are filled lazily on first access, one query per association for every cached
 * element, guarded by per-slot loaded flags in the shared entity cache. The model* methods expose
 * the same data through name-keyed generic access.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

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

public class ArrayElement
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IArrayElement, IConstants, IModelElementNames
{
    /**
     * Bit set recording which values hold data; only bit 0x1 is set or tested in this class,
     * marking maxNumberOfElements as valid. setMaxNumberOfElements sets it and
     * setMaxNumberOfElementsInvalid clears it.
     */
    private long m_validMask = 0;

    /**
     * API-facing type: callers see the interface, while dbGetType below gives the implementation
     * class that keys the entity cache and its per-slot loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IArrayElement.class;
    }

    @Override
    public Class<?> dbGetType() {
        return ArrayElement.class;
    }

    /**
     * Meaningful only while bit 0x1 of m_validMask is set; when invalid the field keeps its last
     * number, but saves write SQL NULL instead.
     */
    protected long m_maxNumberOfElements;

    /**
     * Used by newInstance for blank objects: gets a fresh random UUID but no short name, database
     * or row ID, so it stays transient until saved into a database.
     */
    protected ArrayElement()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Asserts the short name is not empty, then assigns it and a fresh random UUID; the object has
     * no database or row ID yet.
     */
    public ArrayElement(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Builds the in-memory object for an existing row and immediately runs dbLoad, which issues
     * its own single-row query for the four scalar attributes; associations stay unloaded until
     * first accessed.
     */
    @Deprecated
    public ArrayElement(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Bulk-loading variant: the caller passes a result set already positioned on this entity's row
     * plus the attribute order of its columns, so dbLoad reads the values from it without another
     * query.
     */
    @Deprecated
	public ArrayElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

    /**
     * The identity check ends the call when nothing changes. Otherwise the new database is handed
     * down to the owned SwDataDefProps, so the child follows its parent into the same database.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_swDataDefProps != null) {
            ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SWC_ArrayElement. The ID-select statement is created once and kept in the
     * accessor under a fixed key, so later calls reuse it. Rows are then built by the shared
     * loader with null attributes, so each new instance queries its own scalars.
     */
    public static LinkedHashSet<IArrayElement> dbClassLoadArrayElement(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ArrayElement_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ArrayElement_selectIds", 
                    accessor.createSelectIds("SWC_ArrayElement", "ID", null, null));
        }
        
        return dbClassLoadArrayElement(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one element by ID. A statement is created on each call under the key
     * ArrayElement_selectClassById and bound with the ID. The first object of the resulting set is
     * returned; an empty or null set gives null, and a bind failure queues an error and gives
     * null.
     */
    public static IArrayElement dbClassLoadArrayElement(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException 
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement("ArrayElement_selectClassById", 
                accessor.createSelectRowById("SWC_ArrayElement", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return null;
        }
        
        LinkedHashSet<IArrayElement> loadedClasses = dbClassLoadArrayElement(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Convenience form that does not collect referring IDs.
     */
    public static LinkedHashSet<IArrayElement> dbClassLoadArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
    {
    	return dbClassLoadArrayElement(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Shared loader. Runs the statement under the accessor lock, turns each row into a cached or
     * new instance, and keeps query order in a LinkedHashSet. When referingIds is given, the last
     * column of each row is read as the ID of the referring entity and paired with the loaded
     * object; the association loaders use these pairs to wire fields. Query and SQL failures are
     * queued on the database, and whatever was loaded so far is returned, never null.
     */
    public static LinkedHashSet<IArrayElement> dbClassLoadArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArrayElement>> referingIds)
    {
        LinkedHashSet<IArrayElement> classes = new LinkedHashSet<IArrayElement>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

                // The column count doubles as the index of the last column, which holds the
                // referring ID; -1 marks that no pairs are wanted.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                	IArrayElement o = dbClassLoadCreateClassArrayElement(tresosDB, result, attributes);
                    
                    // A null comes from a failed ID read in the row factory; that row is skipped
                    // and the loop goes on.
                    if (o == null) {
                    	continue;
                    }
                	
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }
            
            // Associations are loaded only after the result set is closed and the lock block is
            // left, so the nested queries in dbLoadReferenced never run while this result set is
            // open.
            if (recurse) {
                for (IArrayElement o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
        }
    }

    public static LinkedHashMap<String, IArrayElement> dbClassLoadIdentifiableArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadIdentifiableArrayElement(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader but keyed by short name, for callers that look elements up by name.
     * Two rows with the same short name leave only the later object, stored at the position of the
     * first.
     */
    public static LinkedHashMap<String, IArrayElement> dbClassLoadIdentifiableArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArrayElement>> referingIds)
    {
        LinkedHashMap<String, IArrayElement> classes = new LinkedHashMap<String, IArrayElement>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                	IArrayElement o = dbClassLoadCreateClassArrayElement(tresosDB, result, attributes);
                    
                    if (o == null) {
                    	continue;
                    }
                	
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }
            
            if (recurse) {
                for (IArrayElement o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
        }
    }

    
    /**
     * Reads the ID from column 1 and looks it up in the entity cache keyed by ArrayElement.class,
     * so each row maps to one object per database. Only a cache miss creates an instance: with
     * null attributes the constructor runs its own query, otherwise it reads the current row. A
     * new instance is cached before it is returned.
     */
    private static IArrayElement dbClassLoadCreateClassArrayElement(TresosDB tresosDB, ResultSet result, List<String> attributes) 
    	throws TresosDBException 
    {
        try {
            long id = result.getLong(1);
        
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        IArrayElement o = (IArrayElement) accessor.getPersistentEntityCache().getEntity(ArrayElement.class, id);
	        if (o == null) {
	            if (attributes == null) {
	                o = new ArrayElement(tresosDB, id);
	            }
	            else {
	                o = new ArrayElement(tresosDB, id, result, attributes);
	            }
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	        }
	        return o;
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return null;
        }
    }

    /**
     * Reloads the scalar attributes through a dedicated single-row query.
     */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Column positions follow the attribute list offset by two, because column 1 holds the ID:
     * with the default list, maxNumberOfElements at index 3 is read from column 5. Returns false
     * when the row is missing or a query fails, and true once all four attributes are assigned.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // id needed for load
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // check if single query must be executed
            boolean ownQuery = false;
            // Either missing argument triggers a private query; a half-supplied pair is dropped
            // and replaced by the fixed four-attribute list.
            if (result == null || attributes == null) {
                ownQuery = true;
                // result set does not contain attributes
                PreparedStatement stmnt = accessor.getPreparedStatement("ArrayElement_selectClassSingleAttributes");

                String[] attrs = new String[] { "shortName", "category", "uuid", "maxNumberOfElements" };
                
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ArrayElement_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_ArrayElement", "ID", null, attrs));
                    }

                    // This list must match the column order of the statement built from attrs,
                    // because the index lookups below depend on it.
                    attributes = Arrays.asList(attrs);
                    
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // This private result set must be advanced here; a caller-supplied one is
                    // already positioned on its row.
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
                // While set, dbSave(TresosDB, int) returns at once, so setters that call dbSave,
                // such as setMaxNumberOfElements, do not write the values just read back to the
                // database.
                m_dbLoop = true;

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
                idx = attributes.indexOf("maxNumberOfElements") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMaxNumberOfElements(result.getLong(idx));

                } else {
                    setMaxNumberOfElementsInvalid();

                }

                // Only a result set opened here is closed; one passed in belongs to the caller,
                // which keeps iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            	return false;
            } finally {
                // Cleared in finally so a failed read cannot leave later saves suppressed.
                m_dbLoop = false;
            }
            m_customAttributes = null;
        }
        return true;
    }
    
    /**
     * Fills all three association fields if their class-wide loaded flags are not set yet; each
     * call can load that association for every cached element at once.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    	dbLoadSwDataDefProps(false);
        dbLoadType(false);
        dbLoadArrayType(false);
    }
    
    /**
     * Writes only when the object already has a database and a row ID, so setters on a transient
     * object change memory only; the save covers both the row and its associations.
     */
    @Override
    public void dbSave()
        throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Full save into the given database; null reuses the current one.
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Saves according to refs: associations-only mode re-links the child and references of an
     * existing row, and other modes insert a new row or update the existing one. An insert also
     * links associations when refs includes DB_SAVE_ASSOCIATIONS. A transaction is opened only if
     * none is active, and it is committed only by the code that opened it.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) 
            throws TresosDBException 
    {
    	// Set during dbLoad; returning here keeps setters that run while loading from writing
    	// back.
    	if (m_dbLoop) {
    		return;
    	}

    	// Prevent from saving entity is already part of another project 
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    	}
    	

        // At least one bit of DB_SAVE_BOTH must be set; a refs value with neither bit is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
    	// An object already persisted in this database is not inserted again through this path;
    	// only an associations-only pass continues.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
    		return;
    	}
    	
    	// assign database
    	if (tresosDB == null) {
    		tresosDB = m_tresosDB;
    	}
    	else {
    		m_tresosDB = tresosDB;
    	}

    	// A parent must already belong to the same database, so an element under an array type
    	// cannot be saved before that array type is.
    	IEntity parentEntity = (IEntity) this.modelGetParent();
    	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
    		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    	}

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Remembers whether a caller's transaction is already open; if so, this save joins it and
        // leaves commit and rollback to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
        	// start transaction
            if (!hasTransaction) {
            	accessor.beginTransaction();
            }
            
            // Associations-only mode needs an existing row ID, because the link updates refer to
            // it.
            if (refs == DB_SAVE_ASSOCIATIONS) {
	            if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
                
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

                dbSaveType(DB_SAVE_ASSOCIATIONS);

                dbSaveArrayType(DB_SAVE_ASSOCIATIONS);

            } else {
            	// check if row must be inserted or updated
            	if (m_dbId < 0) {
            		// insert row
            		
            		PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArrayElement_insertSingleAttributes");
            		
            		try {
            		    if (insertSingleAttributes == null) {
            				insertSingleAttributes = accessor.createPreparedStatement("ArrayElement_insertSingleAttributes", 
            						accessor.createInsertRow("SWC_ArrayElement", null, new String[] {"shortName", "category", "uuid", "maxNumberOfElements"}));
            			}
            			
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
                        if (isMaxNumberOfElementsValid()) {
                            insertSingleAttributes.setLong(4, getMaxNumberOfElements());
                        } else {
                            // An invalid maxNumberOfElements is stored as SQL NULL instead of the
                            // number left in the field.
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
    					// Exactly one inserted row is expected; any other count queues an error
    					// and returns, and the finally block then rolls back a transaction opened
    					// here.
    					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
    						return;
    					}

    					// The generated key of the insert becomes the entity ID. It must be set
    					// before caching and before any association write, because they all use
    					// m_dbId.
    					m_dbId = accessor.queryId();
            		} catch (TresosDBException e) {
            			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            			return;
            		}
            		
                    // Save custom attributes
                    dbSaveCustomAttributes();
                    
                    // Cached only once the ID exists, since the cache is keyed by class and ID.
                    accessor.getPersistentEntityCache().addEntity(this);
            	
	                {
	                    // Saves the owned SwDataDefProps, if any, with DB_SAVE_ENTITY and writes
	                    // its link to this row; the association passes for all three links run
	                    // only when refs includes DB_SAVE_ASSOCIATIONS.
	                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);
	            
	                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                    	dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
	                    	dbSaveType(DB_SAVE_ASSOCIATIONS);
	                    	dbSaveArrayType(DB_SAVE_ASSOCIATIONS);
	                    }
	                }

            	} else {
            		// update row
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArrayElement_updateSingleAttributes");
                    
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("ArrayElement_updateSingleAttributes", 
                                    accessor.createUpdateRow("SWC_ArrayElement", "ID", null, new String[] { "shortName", "category", "uuid", "maxNumberOfElements" }));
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
                        if (isMaxNumberOfElementsValid()) {
                            updateSingleAttributes.setLong(4, getMaxNumberOfElements());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        
                        // Parameter 5 is the WHERE ID of the update; parameters 1 to 4 follow the
                        // attribute order used to build the statement.
                        updateSingleAttributes.setLong(5, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_ArrayElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    	return;
                    }
            	}
            }

            // commit transaction
            if (!hasTransaction) {
            	accessor.commitTransaction();
            }
    	} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
    	} finally {
            // A transaction opened here that is still open at this point, after an early return or
            // an exception, is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
            	accessor.rollbackTransaction();
            }
    	}
    }

    /**
     * Order matters: the child and type links are cleared while the row still exists, and clearing
     * the array type last can delete the element through a nested call, hence the second
     * persistence check.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllSwDataDefProps();

        unsetAllType();

        unsetAllArrayType();
        // That inner dbDelete has already removed the row and detached this element.
        if (!dbIsPersistent()) {
            return;
        }
        
        // Custom attributes are removed before the row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArrayElement_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ArrayElement_removeSingleAttributes", 
                            accessor.deleteRowById("SWC_ArrayElement", "ID"));
                }
                
                removeSingleAttributes.setLong(1, m_dbId);
                // Failures here are queued rather than thrown, and the method goes on to evict and
                // detach the entity either way.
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
        
        // Eviction, together with clearing the database and setting the ID to -1, turns the object
        // back into a transient one.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Returns the singleton factory; its model type also keys the custom attribute lookups at the
     * end of this class.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned child. Null means either absent or not yet loaded; slot 0 of the class-wide loaded
     * flags tells which.
     */
    private ISwDataDefProps m_swDataDefProps = null;

    /**
     * Referenced datatype, loaded lazily through slot 1 of the loaded flags.
     */
    private IDatatype m_type = null;

    /**
     * Parent array type, loaded lazily through slot 2; modelGetParent reads only this field.
     */
    private IArrayType m_arrayType = null;

    /**
     * Stores the value, marks it valid through bit 0x1 and saves at once if the object is
     * persistent; synchronized on this instance like the other accessors of this field.
     */
    @Override
    public synchronized void setMaxNumberOfElements(long maxNumberOfElements)
        throws TresosDBException
    {
        m_maxNumberOfElements = maxNumberOfElements;
        m_validMask |= 0x1;
        dbSave();
    }
    @Override
    public synchronized long getMaxNumberOfElements() {
        return m_maxNumberOfElements;
    }
    @Override
    public synchronized boolean isMaxNumberOfElementsValid() {
        return (m_validMask & 0x1) == 0x1;
    }
    @Override
    public synchronized boolean isMaxNumberOfElementsOptional() {
        return false;
    }
    /**
     * Clears bit 0x1 only; the number stays in the field, but later saves write NULL.
     */
    @Override
    public synchronized void setMaxNumberOfElementsInvalid()
        throws TresosDBException
    {
        m_validMask &= ~0x1;
        dbSave();
    }

    //SwDataDefProps
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Unlike the public getter, this casts to the implementation class, so a linked
     * ISwDataDefProps of another implementation raises ClassCastException.
     */
    protected SwDataDefProps getSwDataDefProps_() {
            dbLoadSwDataDefProps(false);
            return (SwDataDefProps) m_swDataDefProps;
    }

    /**
     * Loads the current value first, so an unloaded field does not compare as null. Validation
     * runs before anything changes. The link itself is changed through the child's
     * nonRecursiveSetArrayElement, not by assigning the field here.
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps)
        throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) {
            return;
        }

        checkSetSwDataDefProps(swDataDefProps);

        if (swDataDefProps == null) {
            ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetArrayElement(null);
        }
        else {
            ((SwDataDefProps) swDataDefProps).nonRecursiveSetArrayElement(this);
        }
    }
    
    /**
     * Assigns this side of the parent-child link without calling back into the child, and persists
     * the foreign key on the child row when a child is given; clearing to null writes nothing to
     * the database here.
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) 
        throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) {
            return;
        }

        m_swDataDefProps = swDataDefProps;
        if (m_swDataDefProps != null) {
            dbSetSwDataDefProps(m_swDataDefProps);
        }
        clearShortNameCache();
    }

    /**
     * Rejects three cases: a persisted child that has no parent, which marks a root entity; a
     * child from another database; and an identifiable child whose short name is refused by
     * checkAddNewShortNameChild.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps)
        throws TresosDBException
    {
        if (swDataDefProps == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
        if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (this.dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && this.dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    	// shortName check
    	if (swDataDefProps instanceof IIdentifiableClassEntity) {
    		checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
    	}
    }

    /**
     * Used by dbDelete to drop the child link.
     */
    protected void unsetAllSwDataDefProps()
        throws TresosDBException
    {
        setSwDataDefProps(null);
    }

    @Override
    public ISwDataDefProps getSwDataDefProps()
        throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }
    @Override
    public boolean isSwDataDefPropsValid()
        throws TresosDBException
    {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps != null;
    }
    @Override
    public boolean isSwDataDefPropsOptional() {
        return true;
    }

    private/* always use persist */ void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps)
        throws TresosDBException
    {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    /**
     * Writes the ownership link by setting SwDataDefProps_ArrayElement_ID on the child's row in
     * CMN_SwDataDefProps to this ID, so the foreign key lives on the child side. A transient child
     * is first saved with the given mode so it has an ID; a persisted child is saved again only in
     * associations-only mode. Nothing happens while this element is transient.
     */
    private/* always use persist */ void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!swDataDefProps.dbIsPersistent()) {
                    ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
                }
                
                long otherId = swDataDefProps.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbSetSwDataDefProps");
                
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ArrayElement_dbSetSwDataDefProps", 
                            accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, new String[]{"SwDataDefProps_ArrayElement_ID"}));

                    }
                    
                    // Parameter 1 is the new foreign key value, this ID; parameter 2 selects the
                    // child row to update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the child link for every cached ArrayElement in one query. It selects child rows with
     * the referring element ID in the last column, then assigns each child to the element with
     * that ID. The slot-0 loaded flag makes later calls free unless recurse forces a reload.
     */
    protected void dbLoadSwDataDefProps(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                	List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "displayFormat" });
                
                    PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbLoadSwDataDefProps");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ArrayElement_dbLoadSwDataDefProps", 
                                accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, "SwDataDefProps_ArrayElement_ID",  dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()]))
                            );
                        }
                        
                        List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                        
						// Cleared first, so an element with no row in the result ends up with no
						// child rather than a stale one.
						m_swDataDefProps = null;
						boolean isDbClassLoadArrayElement = false;
                        
                        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArrayElement other = (IArrayElement)cache.getEntity(dbGetType(), id); 
                            
                            // A referring element missing from the cache triggers at most one full
                            // class load per pass, then the lookup is retried; IDs still unknown
                            // are skipped.
                            if (other == null && !isDbClassLoadArrayElement) {
                                // given foreign entity is not in cache - 
                                // proceed with class loading to ensure given objects are created
                                dbClassLoadArrayElement(m_tresosDB, false);
                                isDbClassLoadArrayElement = true;
                                other = (IArrayElement)cache.getEntity(dbGetType(), id);
                            }
                            
                            if (other instanceof ArrayElement) {
                                ((ArrayElement)other).m_swDataDefProps = referencedId.getLast();
                            }
                        }
                        // The flag covers the whole class, so loads for other elements skip the
                        // query afterwards. A failed query never reaches this line, so the next
                        // access retries.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
        // only used in save(int)
        if (dbIsPersistent()&& m_swDataDefProps != null) {
            // Runs only when persistent and a child is present, passing the mode on to
            // dbSetSwDataDefProps.
            dbSetSwDataDefProps(m_swDataDefProps, ref);
        }
    }

    // Type
    protected void setType_(IDatatype type) {
        setType(type);
    }

    /**
     * Runs checkType after loading, so a reference to a deleted datatype is cleared before it is
     * returned.
     */
    protected AbstractDatatype getType_() {
        dbLoadType(false);
        checkType();
        return (AbstractDatatype) m_type;
    }

    /**
     * Loads first, so a not-yet-loaded reference does not look like null. The old link is nulled
     * before the new one is written: dbUnsetType also resets m_dbIsSetType, and without that reset
     * dbSetType would skip the write.
     */
    @Override
    public void setType(IDatatype type)
        throws TresosDBException
    {
        dbLoadType(false);
        if (m_type == type) {
            return;
        }

        checkSetType(type);

        if (m_type != null) {
            dbUnsetType(m_type);
        }

        m_type = type;
        if (m_type != null) {
            dbSetType(m_type);
        }
    }

    /**
     * Only rejects a datatype from a different database. Null and transient datatypes pass here,
     * but for a persisted element dbSetType then refuses a transient one.
     */
    private void checkSetType(IDatatype type)
        throws TresosDBException
    {
        if (type == null) {
            return;
        }

        if (this.dbGetTresosDB() != null && type.dbGetTresosDB() != null && this.dbGetTresosDB() != type.dbGetTresosDB()) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllType()
        throws TresosDBException
    {
        setType(null);
    }

    @Override
    public IDatatype getType()
        throws TresosDBException
    {
        dbLoadType(false);
        checkType();
        return m_type;
    }
    @Override
    public boolean isTypeValid()
        throws TresosDBException
    {
        dbLoadType(false);
        checkType();
        return m_type != null;
    }
    @Override
    public boolean isTypeOptional() {
        return false;
    }

    private void checkType()
        throws TresosDBException
    {
        // A persisted element that points at a datatype which is no longer persisted drops the
        // reference, so getType returns null instead of a detached object.
        if (dbIsPersistent() && m_type != null && !m_type.dbIsPersistent()) {
            // other IDatatype has been deleted => unset association
            setType(null);
        }
    }
    private/* always use persist */void dbSetType(IDatatype type)
        throws TresosDBException
    {
        dbSetType(type, DB_SAVE_BOTH);
    }
    
    /**
     * True while the ArrayElement_Type_ID column holds the current reference. It lets dbSetType
     * skip repeated writes and dbUnsetType skip nulling a column that was never set.
     */
    private boolean m_dbIsSetType = false;

    /**
     * Stores the reference as ArrayElement_Type_ID on this element's own row. The datatype must
     * already be persistent: unlike the owned child, it is never saved from here, and a transient
     * one raises CODE_STATE with this element's path in the message.
     */
    private/* always use persist */void dbSetType(IDatatype type, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!type.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ArrayElement", "type", getNearestIdentifiableAsPath(), "IDatatype")
                    );
                }
                
                if (!m_dbIsSetType) {
                    long otherId = type.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbSetType");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ArrayElement_dbSetType", 
                                accessor.createUpdateRow("SWC_ArrayElement", "ID", null, new String[]{"ArrayElement_Type_ID"}));

                        }
                        
                        // Parameter 1 is the datatype ID to store and parameter 2 this row's ID,
                        // the reverse of the child link, whose foreign key sits on the other
                        // table.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        
                        dbExecuteUpdate(query);
                        
                        // Set only after a successful update; on failure the error is queued and
                        // the flag stays false, so a later call writes again.
                        m_dbIsSetType = true;
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    /**
     * Shares the set statement and its key, binding NULL as the datatype ID. The flag is reset
     * even when nothing was written, for example for a transient element.
     */
    private void dbUnsetType(IDatatype type) {
        if (dbIsPersistent()&& m_dbIsSetType) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbSetType");
                
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ArrayElement_dbSetType", 
                            accessor.createUpdateRow("SWC_ArrayElement", "ID", null, new String[]{"ArrayElement_Type_ID"}));

                    }
                    
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetType = false;
    }
    /**
     * Joins SWC_Datatype to SWC_ArrayElement on ArrayElement_Type_ID and loads every referenced
     * datatype together with the ID of the element that refers to it, then wires each cached
     * element. Wired elements are marked as having their column set, so a later setType nulls it
     * before writing the new value.
     */
    protected void dbLoadType(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                	List<String> dbLoadAttributesType = Arrays.asList(new String[] { "shortName", "category", "uuid", "numberOfBits", "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String" });
                
                    PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbLoadType");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ArrayElement_dbLoadType", 
                                accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ArrayElement", "ID", "ArrayElement_Type_ID",
                                    dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()]))
                            );
                        }
                        
                        List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
                        AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
                        
						// Reset before wiring, so this element ends up with no type when the
						// result has none for it.
						m_type = null;
						boolean isDbClassLoadArrayElement = false;
                        
                        for (Pair<Long, IDatatype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArrayElement other = (IArrayElement)cache.getEntity(dbGetType(), id); 
                            
                            if (other == null && !isDbClassLoadArrayElement) {
                                // given foreign entity is not in cache - 
                                // proceed with class loading to ensure given objects are created
                                dbClassLoadArrayElement(m_tresosDB, false);
                                isDbClassLoadArrayElement = true;
                                other = (IArrayElement)cache.getEntity(dbGetType(), id);
                            }
                            
                            if (other instanceof ArrayElement) {
                                ((ArrayElement)other).m_type = referencedId.getLast();
                                ((ArrayElement)other).m_dbIsSetType = true;
                            }
                        }
                        // Slot 1 of the class-wide flags; a failed query leaves it unset and
                        // queues the error instead.
                        cache.setLoaded(dbGetType(), 1);
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Re-writes the type column with the given mode when persistent and set; because of
     * m_dbIsSetType, a column already written is not updated again.
     */
    protected void dbSaveType(int ref) throws TresosDBException {
        // only used in save(int)
        if (dbIsPersistent()&& m_type != null) {
            dbSetType(m_type, ref);
        }
    }

    // ArrayType
    protected void setArrayType_(IArrayType arrayType) {
        setArrayType(arrayType);
    }

    /**
     * Loads the parent link first, then casts to the implementation class.
     */
    protected ArrayType getArrayType_() {
        dbLoadArrayType(false);
        return (ArrayType) m_arrayType;
    }

    /**
     * Loads before comparing and validates, then delegates to nonRecursiveSetArrayType, which
     * updates both sides of the parent link.
     */
    @Override
    public void setArrayType(IArrayType arrayType)
        throws TresosDBException
    {
        dbLoadArrayType(false);
        if (m_arrayType == arrayType) {
            return;
        }

        checkSetArrayType(arrayType);
        
        nonRecursiveSetArrayType(arrayType);
    }

    /**
     * Moves this element under another array type. The old array type first drops this element.
     * Passing null then deletes the element through dbUnsetArrayType and detaches it with
     * dbSetTresosDB(null). For a non-null target, the target takes this element, this element
     * adopts the target's database, and then the link is written.
     */
    public void nonRecursiveSetArrayType(IArrayType arrayType) 
        throws TresosDBException 
    {
        dbLoadArrayType(false);
        if (m_arrayType == arrayType) {
            return;
        }

        IArrayType old = m_arrayType;

        if (old instanceof ArrayType) {
            ((ArrayType) old).nonRecursiveSetElement(null);
        }

        // The field is cleared before the delete, so the nested setArrayType(null) reached from
        // dbDelete finds no array type and returns.
        if (arrayType == null) {
            m_arrayType = null;
            dbUnsetArrayType(old);
            dbSetTresosDB(null);
        }

        m_arrayType = arrayType;

        if (m_arrayType != null) {
            // An element the target already holds is detached from it first; its own
            // nonRecursiveSetArrayType(null) then deletes that element by the same path.
            if (m_arrayType.getElement() instanceof ArrayElement) {
                ((ArrayElement) m_arrayType.getElement()).nonRecursiveSetArrayType(null);
            }

            if (m_arrayType instanceof ArrayType) {
                ((ArrayType) m_arrayType).nonRecursiveSetElement(this);
            }

            // The element joins the parent's database, and dbSetTresosDB passes it on to the owned
            // child.
            dbSetTresosDB(m_arrayType.dbGetTresosDB());
            
            dbSetArrayType(m_arrayType);
        }
    }

    /**
     * A persisted element without a parent counts as a root and cannot be given one, and a target
     * from another database is refused; null always passes.
     */
    private void checkSetArrayType(IArrayType arrayType)
        throws TresosDBException
    {
        if (arrayType == null) {
            return;
        }

        if (this.dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (this.dbGetTresosDB() != null && arrayType.dbGetTresosDB() != null && this.dbGetTresosDB() != arrayType.dbGetTresosDB()) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete. When an array type is set, this path deletes the element itself.
     */
    protected void unsetAllArrayType()
        throws TresosDBException
    {
        setArrayType(null);
    }

    @Override
    public IArrayType getArrayType()
        throws TresosDBException
    {
        dbLoadArrayType(false);
        return m_arrayType;
    }
    @Override
    public boolean isArrayTypeValid()
        throws TresosDBException
    {
        dbLoadArrayType(false);
        return m_arrayType != null;
    }
    @Override
    public boolean isArrayTypeOptional() {
        return false;
    }

    private/* always use persist */void dbSetArrayType(IArrayType arrayType)
        throws TresosDBException
    {
        dbSetArrayType(arrayType, DB_SAVE_BOTH);
    }

    private/* always use persist */void dbSetArrayType(IArrayType arrayType, int ref)
        throws TresosDBException
    {
    }

    private void dbUnsetArrayType(IArrayType arrayType) {

        // Unsetting the array type deletes this element from the database.
        dbDelete();
    }

    /**
     * Same pattern as dbLoadType, but it joins on ArrayElement_ArrayType_ID, loads ArrayType
     * instances with their short name, category and uuid, and uses flag slot 2.
     */
    protected void dbLoadArrayType(boolean recurse)
        throws TresosDBException
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                	List<String> dbLoadAttributesArrayType = Arrays.asList(new String[] { "shortName", "category", "uuid" });
                
                    PreparedStatement query = accessor.getPreparedStatement("ArrayElement_dbLoadArrayType");
                    
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ArrayElement_dbLoadArrayType", 
                                accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", "SWC_ArrayElement", "ID", "ArrayElement_ArrayType_ID",
                                    dbLoadAttributesArrayType.toArray(new String[dbLoadAttributesArrayType.size()]))
                            );
                        }
                        
                        List<Pair<Long, IArrayType>> referencedIds = new ArrayList<Pair<Long, IArrayType>>();
                        ArrayType.dbClassLoadArrayType(m_tresosDB, query, dbLoadAttributesArrayType, recurse, referencedIds);
                        
						// Reset first, so an element absent from the result has no parent.
						m_arrayType = null;
						boolean isDbClassLoadArrayElement = false;
                        
                        for (Pair<Long, IArrayType> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IArrayElement other = (IArrayElement)cache.getEntity(dbGetType(), id); 
                            
                            if (other == null && !isDbClassLoadArrayElement) {
                                // given foreign entity is not in cache - 
                                // proceed with class loading to ensure given objects are created
                                dbClassLoadArrayElement(m_tresosDB, false);
                                isDbClassLoadArrayElement = true;
                                other = (IArrayElement)cache.getEntity(dbGetType(), id);
                            }
                            
                            if (other instanceof ArrayElement) {
                                ((ArrayElement)other).m_arrayType = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    protected void dbSaveArrayType(int ref) throws TresosDBException {
        // only used in save(int)
        if (dbIsPersistent() && m_arrayType != null) {
            dbSetArrayType(m_arrayType, ref);
        }
    }

    // parent and child handling
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the possible parent interfaces for generic model code; modelGetParent in this
        // class consults only the array type.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IArrayType.class });
    }

    /**
     * The parent lookup goes through getArrayType, which can trigger the lazy load of slot 2 and
     * therefore a database query.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        if ((parent = (IClassEntity) getArrayType()) != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a blank transient instance with a fresh UUID, not a copy of this one.
     */
    @Override
    public IClassEntity newInstance() {
        return new ArrayElement();
    }

    /**
     * Names the role a given entity plays under this element; only the currently linked
     * SwDataDefProps gets a name, and any other entity gets null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
            return "swDataDefProps";
        }
        else {
            return null;
        }
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built lazily on first use, then shared read-only by all instances.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            @SuppressWarnings("unchecked")
            List<String> modelChildNames = Arrays.asList(new String[]{"swDataDefProps"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns zero or one entries, since swDataDefProps is the only containment and holds a single
     * value; reading it can trigger its load.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps(); 
        if(swDataDefProps !=null) results.add(swDataDefProps);
        return results; 
    }

    /**
     * Only swDataDefProps is known. Other names throw CODE_INVALID_TYPE, and a null name throws
     * NullPointerException from the string switch.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "swDataDefProps":
            IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps(); 
            if(swDataDefProps !=null) results.add(swDataDefProps);
            return results;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Type-checks the child, then replaces any existing one through setSwDataDefProps, since the
     * role holds a single value.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
    
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps((ISwDataDefProps) child);
                return;       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * The given child is only type-checked; whatever child is linked is removed, even when it is a
     * different instance.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps":
    
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps(null);
                return;       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "swDataDefProps":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "swDataDefProps":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "swDataDefProps":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
    
    /**
     * swDataDefProps has no order, so every call throws; known and unknown names differ only in
     * the message.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        case "swDataDefProps":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

	/**
	 * Lazily built list of reference names, shared by all instances and filled by
	 * modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "swDataDefProps":
            return ISwDataDefProps.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

//Reference handling
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			@SuppressWarnings("unchecked")
			List<String> modelReferenceNames = Arrays.asList(new String[]{"type"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Each getType call runs the load check and the deleted-datatype cleanup of checkType.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getType()!=null) results.add((IClassEntity) getType());
		return results; 
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "type":
			if(getType()!=null) results.add((IClassEntity) getType());
			return results;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "type":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * The type reference answers true here, while the split and order queries answer false for it.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "type":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}

	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "type":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "type":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Type-checks, then sets the single type reference, replacing any previous one.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "type":

			if (!(ref instanceof IDatatype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDatatype.class.getSimpleName());
			}
			setType((IDatatype) ref);
			return;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	/**
	 * After checking that the argument is a datatype, clears the type reference whichever instance
	 * was passed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "type":

			if (!(ref instanceof IDatatype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDatatype.class.getSimpleName());
			}
			setType(null);
			return;		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "type":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


    
	/**
	 * Lazily built list of attribute names, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
		case "type":
			return IDatatype.class;


		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
    }

    /**
     * Names appear in the same order that modelGetAttributes and the database column lists use.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            @SuppressWarnings("unchecked")
            List<String> modelAttributeNames = Arrays.asList(new String[]{"shortName","category","uuid","maxNumberOfElements"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a single value otherwise;
     * maxNumberOfElements comes back boxed as Long.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "shortName":
            if(isShortNameValid()) results.add(getShortName());
            break;
        case "category":
            if(isCategoryValid()) results.add(getCategory());
            break;
        case "uuid":
            if(isUuidValid()) results.add(getUuid());
            break;
        case "maxNumberOfElements":
            if(isMaxNumberOfElementsValid()) results.add(getMaxNumberOfElements());
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }
    
    /**
     * Invalid attributes are skipped, so positions are not fixed: with only category invalid, the
     * list has three entries and uuid is at index 1.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if(isShortNameValid()) results.add(getShortName());
        if(isCategoryValid()) results.add(getCategory());
        if(isUuidValid()) results.add(getUuid());
        if(isMaxNumberOfElementsValid()) results.add(getMaxNumberOfElements());
        return results;
    }

    /**
     * Casts the value to the attribute's type. A wrong type raises ClassCastException, and a null
     * maxNumberOfElements fails on unboxing with NullPointerException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "shortName":
            setShortName((String)value);
            break;
        case "category":
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "maxNumberOfElements":
            setMaxNumberOfElements((Long)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * The value is ignored; removing an attribute only marks it invalid.
     */
    @Override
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
        case "maxNumberOfElements":
            setMaxNumberOfElementsInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "shortName":
            return true;
        case "category":
            return true;
        case "uuid":
            return true;
        case "maxNumberOfElements":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * maxNumberOfElements reports the primitive long.class, though modelGetAttribute returns it
     * boxed.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "shortName":
            return String.class;
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "maxNumberOfElements":
            return long.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * Performs no checks. It only reports that verification is unsupported for this class, and
     * does nothing when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayElement"));
        }
    }
    
    /**
     * Definitions come from the global registry, keyed by the factory's model type and the fixed
     * entity name ArrayElement.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ArrayElement");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArrayElement", attributeName);
    }
}
