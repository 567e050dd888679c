/*
 * Stores one elliptic-curve properties element as a row of the SYS2_CryptoEllipticCurveProps table
 * and exposes it through a generic model interface. The element holds a short name, category, uuid
 * and an optional named-curve id. The static dbClassLoad methods run a query and look each row's
 * ID up in the accessor's entity cache, building only the objects that are missing, so repeated
 * loads of an ID yield the same instance. dbLoad fills the fields from a row; setters write back
 * through dbSave, which inserts or updates inside a transaction it opens only when the caller has
 * none. The parent ARPackage is read for every instance at once by a join in dbLoadARPackage, and
 * removing that parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Inherits shortName, category and uuid with their validity flags from AbstractIdentifiable and
 * adds namedCurveId; the pair m_tresosDB and m_dbId ties the object to its row, and an m_dbId
 * below zero means no row exists yet.
 */
public class CryptoEllipticCurveProps
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, ICryptoEllipticCurveProps, IConstants, IModelElementNames
{
	/**
	 * Bit 0x01 records whether namedCurveId holds a value; a fresh object starts at 0, so the id
	 * counts as unset and is written as SQL NULL until setNamedCurveId runs.
	 */
	private long m_validMask = 0;
    /**
     * Meaningful only while bit 0x01 of m_validMask is set; getNamedCurveId returns the field
     * regardless, so callers that need a checked read use getValidNamedCurveId.
     */
    protected long m_namedCurveId;
	
    /**
     * Used by newInstance to create a blank element; only a random UUID is assigned, so shortName
     * stays unset.
     */
    protected CryptoEllipticCurveProps()
    {
        setUuid(UUID.randomUUID().toString());
    }
    
	/**
	 * Creates an element that is not yet saved; the assertion rejects an empty short name. No
	 * parent is set yet, so setShortName just stores the name.
	 */
	public CryptoEllipticCurveProps(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface, whereas dbGetType reports this implementation class, which is
	 * the key for the entity cache and its loaded flag.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ICryptoEllipticCurveProps.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return CryptoEllipticCurveProps.class;
	}

	/**
	 * Binds to an existing row and reads its attributes at once with a query of its own; if the
	 * row is missing or the read fails, the fields keep their defaults.
	 */
	@Deprecated
	public CryptoEllipticCurveProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad();
	}
	
	/**
	 * Binds to an existing row and reads the attributes from the caller's current result row,
	 * whose ID must be in column 1 and whose other columns follow the attributes list; the result
	 * set stays open for the caller.
	 */
	@Deprecated
	public CryptoEllipticCurveProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        dbLoad(result, attributes);
    }

	/**
	 * Skips the inherited handling when the database is unchanged, so repeated calls with the same
	 * database do nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if(m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table; the ID-only query is prepared once and then reused under a
	 * fixed key in the accessor.
	 */
	public static LinkedHashSet<ICryptoEllipticCurveProps> dbClassLoadCryptoEllipticCurveProps(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
    {
		DatabaseAccessor	accessor;
		PreparedStatement	selectIds;

		accessor = tresosDB.getDatabaseAccessor();
		
		selectIds = accessor.getPreparedStatement("CryptoEllipticCurveProps_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"CryptoEllipticCurveProps_selectIds", accessor.createSelectIds("SYS2_CryptoEllipticCurveProps", "ID", null, null)
			);
		}

		// No attribute list is passed, so each object not yet cached runs its own dbLoad query.
		return dbClassLoadCryptoEllipticCurveProps(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by ID and returns its object, or null when the row is missing or the ID cannot
     * be bound; as with the ID-only loader, an object not yet cached is filled by its own query.
     */
    public static ICryptoEllipticCurveProps dbClassLoadCryptoEllipticCurveProps(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor		accessor;
        PreparedStatement		selectClassById;
        LinkedHashSet<ICryptoEllipticCurveProps>	loadedClasses;
        
        accessor = tresosDB.getDatabaseAccessor();
		
		selectClassById = accessor.createPreparedStatement(
			"CryptoEllipticCurveProps_selectClassById", accessor.createSelectRowById("SYS2_CryptoEllipticCurveProps", "ID", null, null)
		);
		
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
			return null;
		}

		loadedClasses = dbClassLoadCryptoEllipticCurveProps(tresosDB, selectClassById, null, recurse);
		
		// The set holds at most the one object for this ID, so its first element is the answer.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICryptoEllipticCurveProps> dbClassLoadCryptoEllipticCurveProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadCryptoEllipticCurveProps(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader: the ID in column 1 of each row is resolved to a cached or newly built object.
     * When referingIds is given, the value in the last column is paired with that object; for a
     * five-column row this reads result.getLong(5). Rows whose object cannot be built are skipped,
     * and query failures queue an error and return what was collected so far.
     */
    public static LinkedHashSet<ICryptoEllipticCurveProps> 
    dbClassLoadCryptoEllipticCurveProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
    List<Pair<Long, ICryptoEllipticCurveProps>> referingIds)
    {
    	LinkedHashSet<ICryptoEllipticCurveProps>	classes = new LinkedHashSet<ICryptoEllipticCurveProps>();
		DatabaseAccessor							accessor;
		ResultSet									result;
		ICryptoEllipticCurveProps									o;
		int											columns;

		try {
			accessor = tresosDB.getDatabaseAccessor();
			
			// Holds the accessor's lock, which the other loaders and dbLoad also take, for the
			// whole time the result set is read.
			synchronized(accessor)
			{
				result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					// A failed query yields an empty set, not an exception.
					return classes;
				}
				
				if(result == null)
					return classes;
				
				// -1 is only a placeholder; the column count is needed only when referring IDs are
				// collected.
				columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					o = dbClassLoadCreateClassCryptoEllipticCurveProps(tresosDB, result, attributes);
					if(o == null) 
						continue;
					
					classes.add(o);
					
					if(referingIds != null)
						referingIds.add(new Pair<Long, ICryptoEllipticCurveProps>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			// Referenced entities are loaded only after the result set is closed, so their queries
			// do not run while this one is being read.
			if(recurse)
				for(ICryptoEllipticCurveProps o2 : classes)
					((IPersistentEntity)o2).dbLoadReferenced();
			
			return classes;
		}
		catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
			return classes;
		}
    }
	
    /**
     * Same as the set loader but keys the objects by short name; if two rows share a short name,
     * the later object replaces the earlier one in the map, while both stay in the entity cache.
     */
    public static LinkedHashMap<String, ICryptoEllipticCurveProps> dbClassLoadIdentifiableCryptoEllipticCurveProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
    	return dbClassLoadIdentifiableCryptoEllipticCurveProps(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, ICryptoEllipticCurveProps> 
    dbClassLoadIdentifiableCryptoEllipticCurveProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
    List<Pair<Long, ICryptoEllipticCurveProps>> referingIds)
    {
    	LinkedHashMap<String, ICryptoEllipticCurveProps>	classes = new LinkedHashMap<String, ICryptoEllipticCurveProps>();
		DatabaseAccessor							accessor;
		ResultSet									result;
		ICryptoEllipticCurveProps									o;
		int 										columns;

		try {
			accessor = tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{
				result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					return classes;
				}
				
				if(result == null)
					return classes;
				
				columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next())
				{
					o = dbClassLoadCreateClassCryptoEllipticCurveProps(tresosDB, result, attributes);
					if(o == null) 
						continue;
					
					classes.put(o.getShortName(), o);
					
					if(referingIds != null)
						referingIds.add(new Pair<Long, ICryptoEllipticCurveProps>(new Long(result.getLong(columns)), o));
				}
				
				result.close();
			}
			
			if(recurse)
				for(ICryptoEllipticCurveProps o2 : classes.values())
					((IPersistentEntity)o2).dbLoadReferenced();
			
			return classes;
		}
		catch(SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
			);
			return classes;
		}
    }
    
    /**
     * Returns the cached object when the row's ID is already known, so a second load does not
     * overwrite it with the row's values. Otherwise it builds an object, reading from this row
     * when an attribute list is given or with its own query when not, and registers it in the
     * cache.
     */
    private static ICryptoEllipticCurveProps dbClassLoadCreateClassCryptoEllipticCurveProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
    {
        long						id;
        DatabaseAccessor			accessor;
        ICryptoEllipticCurveProps           o;

        try {
            id = result.getLong(1);
            
            accessor = tresosDB.getDatabaseAccessor();
            
            o = (ICryptoEllipticCurveProps)accessor.getPersistentEntityCache().getEntity(CryptoEllipticCurveProps.class, id);
            if(o == null) {
                if(attributes == null)
					o = new CryptoEllipticCurveProps(tresosDB, id);
				else
					o = new CryptoEllipticCurveProps(tresosDB, id, result, attributes);
				
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(
                TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
            );
            return null;
        }
    }

	/**
	 * Reloads all four attributes with a dedicated single-row query.
	 */
	public boolean dbLoad()
	throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Copies a row's values into the fields. With no result or no attribute list it runs its own
	 * query, whose attribute list is category, uuid, shortName, namedCurveId. It returns false
	 * when the row is missing or a read fails, and throws when the ID or database is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		DatabaseAccessor accessor;
		PreparedStatement	stmnt;
		String				attrs[];
		boolean				ownQuery;
		int					idx;
		
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			ownQuery = false;
			// Both are needed to locate the columns, so a caller passing only one of them still
			// gets the own query.
			if(result == null || attributes == null) {
				ownQuery = true;
				
				stmnt = accessor.getPreparedStatement("CryptoEllipticCurveProps_selectClassSingleAttributes");
				
				attrs = new String[4];
				attrs[0] = "category";
				attrs[1] = "uuid";
				attrs[2] = "shortName";
				attrs[3] = "namedCurveId";
				
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"CryptoEllipticCurveProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CryptoEllipticCurveProps", "ID", null, attrs)
						);
					}
					
					// The list must match attrs so that the index arithmetic below finds the
					// selected columns.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// Moves to the single row; if there is no row, the ID no longer exists and
					// nothing is changed.
					if(result == null || !result.next())
						return false;
				} catch(SQLException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
					);
					return false;
				}
			}
			
			try {
				// While m_dbLoop is set, the setters' dbSave calls return at once and setShortName
				// skips the rename in the parent, so loading does not write back what it has just
				// read.
				m_dbLoop = true;
				
				// Column 1 holds the ID and JDBC columns start at 1, so the attribute at list
				// position p is in column p + 2; with the own query, namedCurveId at position 3 is
				// read from column 5.
				idx = attributes.indexOf("category") + 2;
				// A column whose metadata type is NULL marks the attribute unset instead of
				// storing a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("namedCurveId") + 2;
			    if(result.getMetaData().getColumnType(idx) != Types.NULL)
			        setNamedCurveId(result.getLong(idx));
			    else
			        setNamedCurveIdInvalid();
			    
			    // Only a result this method opened is closed; a caller's result set is still being
			    // iterated by its loader.
			    if(ownQuery)
					result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage())
				);
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// After a successful load, any custom-attribute state held in memory is discarded.
			m_customAttributes = null;
			
			return true;
		}
	}

    /**
     * Loads only the parent link and passes no recursion, so a link already marked loaded is not
     * fetched again.
     */
    public void dbLoadReferenced()
    throws TresosDBException
    {
        dbLoadARPackage(false);
	}

	/**
	 * Every setter calls this. It writes only when the object has a database and a row, so changes
	 * to an object not yet saved stay in memory until dbSave(TresosDB) is called.
	 */
	public void dbSave()
	throws TresosDBException
	{
		if(m_tresosDB == null || m_dbId < 0)
			return;
		
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * First save into the given database, writing both the attributes and the associations.
	 */
	public void dbSave(TresosDB tresosDB)
    throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts a new row or updates the existing one; with DB_SAVE_ASSOCIATIONS alone it only saves
     * the parent link of a stored object. An object stored in another database is rejected, and a
     * parent, if present, must already belong to the target database.
     */
    public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		DatabaseAccessor accessor;
		boolean		hasTransaction;
		IEntity		parentEntity;
		
		// Set during dbLoad, so writes that setters trigger while reading are dropped.
		if(m_dbLoop)
			return;
		
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must include at least one of the parts covered by DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH) == 0)
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// A second full save into the same database is ignored; only a request for associations
		// alone goes on.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) // already saved
			return;
		
		if(tresosDB == null)
		{
		    tresosDB = m_tresosDB;
		}
		else
		{
		    m_tresosDB = tresosDB; 
		}
		
		// Looking up the parent loads the parent link first through getARPackage.
		parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		accessor = tresosDB.getDatabaseAccessor();
		
		// The transaction is opened and committed here only when the caller has none, so a save
		// nested in a larger transaction commits together with it.
		hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
			    // Associations can only be saved for an object that already has a row.
			    if(m_dbId < 0)
		            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
			    
			    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
                // create entry in database if not present
                if(m_dbId < 0)
        		{
    				// Parameters 1 to 4 follow the order of ddlAttribs, with SQL NULL for each
    				// unset attribute; the statement is prepared once and then reused under its
    				// key.
    				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CryptoEllipticCurveProps_insertSingleAttributes");
            		try {
        				if(insertSingleAttributes == null)
        				{
            				String[] ddlAttribs = {"category","uuid","shortName","namedCurveId"};
        					insertSingleAttributes = accessor.createPreparedStatement(
        							"CryptoEllipticCurveProps_insertSingleAttributes", accessor.createInsertRow("SYS2_CryptoEllipticCurveProps", null, ddlAttribs)
        					);
        				}

                        if(isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if(isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if(isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if(isNamedCurveIdValid()) {
                            insertSingleAttributes.setLong(4, getNamedCurveId());
                        } else {
                            insertSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        
                        // Success means exactly one inserted row; any other count returns before
                        // the commit, so the finally block rolls back a transaction this call
                        // opened.
                        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")
                            );
                            return;
                        }
                    	
                        // The generated key becomes the entity's ID, which makes the object
                        // persistent for the cache registration and the association save below.
                        m_dbId = accessor.queryId();
            		} catch(TresosDBException e) {
            			m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
                        );
            			return;
        			}
            		
            		// Custom attributes are written only after the insert, once the new ID is
            		// known.
            		dbSaveCustomAttributes();
                    
    		     // register in entity cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // With DB_SAVE_BOTH, the parent link is saved right after the first insert.
                    if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        		}
		        else // update the database
		        {
    				// Each update writes all four attributes; parameter 5 is the ID that selects
    				// the row.
    				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CryptoEllipticCurveProps_updateSingleAttributes");
            		try {
    					if(updateSingleAttributes == null)
        				{
                            String[] ddlAttribs = {"category","uuid","shortName","namedCurveId"};
        					updateSingleAttributes = accessor.createPreparedStatement(
        							"CryptoEllipticCurveProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_CryptoEllipticCurveProps", "ID", null, ddlAttribs)
        					);
        				}

                        if(isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if(isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if(isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if(isNamedCurveIdValid()) {
                            updateSingleAttributes.setLong(4, getNamedCurveId());
                        } else {
                            updateSingleAttributes.setNull(4, Types.INTEGER);
                        }
                        
                        updateSingleAttributes.setLong(5, m_dbId);
                        
                        // An update count other than 1 is reported and, as with the insert,
                        // returns before the commit.
                        if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CryptoEllipticCurveProps")
                            );
                            return;
                        }
        			} catch(TresosDBException e) {
        				m_tresosDB.queueError(
        					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
        				);
        				return;
        			}
		        }
			}
			
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
			);
			return;
		} finally {
			// Rolls back only a transaction that this call opened and did not commit, which
			// happens after any early return or exception.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the row and detaches the object. The parent is unset first. If a parent exists,
	 * nonRecursiveSetARPackage(null) calls dbUnsetARPackage, which enters dbDelete again, deletes
	 * the row and clears the ID; the outer call then stops at the second persistence check.
	 * Without a parent, this call deletes the row itself.
	 */
	public void dbDelete()
	throws TresosDBException
	{
		DatabaseAccessor	accessor;
		boolean				hasTransaction;
		
		if(!dbIsPersistent())
			return;

		unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		accessor = m_tresosDB.getDatabaseAccessor();
		
		hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			
			{
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CryptoEllipticCurveProps_removeSingleAttributes");
					
					if(removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
								"CryptoEllipticCurveProps_removeSingleAttributes", accessor.deleteRowById("SYS2_CryptoEllipticCurveProps", "ID")
						);
					}
					
					removeSingleAttributes.setLong(1, m_dbId);
					
					// The affected row count is not checked; the cache removal and detaching below
					// happen either way.
					accessor.executeUpdate(removeSingleAttributes);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
					);
				}
			}

			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())
			);
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// deregister in entity cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// The object is detached even when the delete queued an error; the cache removal above
		// uses the accessor taken before m_tresosDB is cleared.
		m_tresosDB = null;
		m_dbId = -1;		
	}
	

	/**
	 * Supplies the model type used when looking up custom attribute definitions.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cached parent. dbLoadARPackage fills it for all instances of this class and
	 * nonRecursiveSetARPackage replaces it, so it should be read only after dbLoadARPackage has
	 * run.
	 */
	private IARPackage m_aRPackage = null;
	
	/**
	 * Stores the value and sets bit 0x01, so a mask of 0 becomes 1; it then writes through dbSave
	 * when the object is stored. Like the other namedCurveId accessors, it is synchronized on this
	 * object.
	 */
	public synchronized void setNamedCurveId(long namedCurveId)
    throws TresosDBException
    {
        m_namedCurveId = namedCurveId;
        m_validMask |= 0x01;
        dbSave();
    }

    public synchronized long getNamedCurveId()
    {
        return m_namedCurveId;
    }

    /**
     * Checked read: throws when the id is unset instead of returning whatever the field holds.
     */
    public synchronized long getValidNamedCurveId()
    throws TresosDBException
    {
        if(!isNamedCurveIdValid())
            throw newInvalidQueryException("NamedCurveId");
        return getNamedCurveId();
    }

    public synchronized boolean isNamedCurveIdValid()
    {
        return ((m_validMask & 0x01) == 0x01);
    }

    public synchronized boolean isNamedCurveIdOptional()
    {
        return true;
    }

    /**
     * Clears only bit 0x01, so a mask of 1 becomes 0; the number stays in the field but is saved
     * as NULL.
     */
    public synchronized void setNamedCurveIdInvalid()
    throws TresosDBException
    {
        m_validMask &= ~0x01;
        dbSave();
    }
	/**
	 * Protected aliases that go through the same loading as the public accessors; getARPackage_
	 * casts, so a parent of another IARPackage class raises ClassCastException.
	 */
	protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    protected ARPackage getARPackage_() 
    {
        dbLoadARPackage( false );
        return (ARPackage)m_aRPackage;
    }
	
    /**
     * Loads the current parent, ignores a call that changes nothing, and checks the new parent
     * before relinking.
     */
    public void setARPackage(IARPackage aRPackage)
    throws TresosDBException
    {
        dbLoadARPackage( false );
        
    	if(m_aRPackage == aRPackage) 
        	return;
    	
    	checkSetARPackage(aRPackage);
    	
        nonRecursiveSetARPackage(aRPackage);
	}
    
    /**
     * Moves the object between parents without the parents calling back. The object drops out of
     * the old ARPackage's list. A null parent deletes the row and detaches the object from its
     * database. A non-null parent adds the object to that parent's list, and the object takes the
     * parent's database.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage)
    throws TresosDBException
    {
        dbLoadARPackage(false);
        
        if(m_aRPackage == aRPackage) 
        	return;

        IARPackage old = m_aRPackage;
        
        if(old instanceof ARPackage)
            ((ARPackage)old).nonRecursiveRemoveCryptoEllipticCurveProps(this);
        
        // Removing the parent deletes this child's row; m_aRPackage is cleared first, so when
        // dbDelete is entered again it finds no parent and goes straight to removing the row.
        if(aRPackage == null)
        {
            m_aRPackage = null;
            
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }
            
        m_aRPackage = aRPackage;
        
        if(m_aRPackage != null)
        {
            if(m_aRPackage instanceof ARPackage)
                ((ARPackage)m_aRPackage).nonRecursiveAddCryptoEllipticCurveProps(this);
            
            // The child takes the parent's database, which is null when the parent is not stored.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Null is always accepted. An object in a database without a parent counts as a root and may
     * not gain a parent, and when both sides have a database it must be the same one.
     */
    private void checkSetARPackage(IARPackage aRPackage)
	throws TresosDBException
	{
		if(aRPackage == null)
			return;
		
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
    /**
     * Detaches from the parent; when a parent is present this also deletes the row, as traced at
     * dbDelete.
     */
    protected void unsetAllARPackage()
    throws TresosDBException
    {
    	setARPackage(null);
    }

	public IARPackage getARPackage()
	throws TresosDBException
	{
        dbLoadARPackage( false );
    	return m_aRPackage;
	}
	
	public IARPackage getValidARPackage()
	throws TresosDBException
	{
	    if(!isARPackageValid())
	        throw newInvalidQueryException("ARPackage");
	    return getARPackage();
	}

	/**
	 * Valid means a parent is present, so this check also triggers the parent load.
	 */
	public boolean isARPackageValid()
	throws TresosDBException
	{
		return getARPackage() != null ? true : false;
	}
	
	public boolean isARPackageOptional() {
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage)
	throws TresosDBException
	{
	    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	/**
	 * This side writes nothing for the link.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) 
    throws TresosDBException
    {
		// nothing to do here
    }

    /**
     * Losing the parent deletes the child; the old-parent argument is not used.
     */
    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        // delete this child entity
        dbDelete();
    }
	
    /**
     * Fetches the parent links of all stored instances of this class with one join query and sets
     * each instance's m_aRPackage. The cache's loaded flag for this type, set at the end, makes
     * later calls return at once unless recurse is true; an object that is not stored does nothing
     * here.
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        if (!dbIsPersistent())
            return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();    
        synchronized(accessor) 
        {
            if(!recurse && cache.isLoaded(dbGetType(), 0))
                return;
            
            // These three ARPackage attributes are selected from each joined row, and their order
            // sets the column positions that ARPackage's loader reads.
            List<String> dbLoadAttributesARPackage = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
            PreparedStatement query = accessor.getPreparedStatement("CryptoEllipticCurveProps_dbLoadARPackage");
        	try {
        		if(query == null) {
                    query = accessor.createPreparedStatement(
                            "CryptoEllipticCurveProps_dbLoadARPackage",
                            accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CryptoEllipticCurveProps", "ID", "ARPackage_CryptoEllipticCurveProps_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]))
                        );				
        		}
	            List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
	            
	            // Each pair holds a loaded ARPackage and, from the last column, the ID of a
	            // CryptoEllipticCurveProps row under it.
	            ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );
	            // This instance's link is reset first and set again only if the join lists its ID,
	            // so a parent that was removed does not linger.
	            m_aRPackage = null;
	            
	            boolean classesLoaded = false;
	            for(Pair<Long, IARPackage> referencedId : referencedIds) 
	            {
	                long id = referencedId.getFirst().longValue();
	                ICryptoEllipticCurveProps other = (ICryptoEllipticCurveProps)cache.getEntity(dbGetType(), id);
	                // A child missing from the cache triggers one load of every row of this class,
	                // at most once per call; a child still missing after that is skipped.
	                if (other == null && !classesLoaded) 
	                {
	                    dbClassLoadCryptoEllipticCurveProps( m_tresosDB, false );
	                    classesLoaded = true;
	                    other = (ICryptoEllipticCurveProps)cache.getEntity(dbGetType(), id);
	                }
	                
	                if(other instanceof CryptoEllipticCurveProps)
	                    ((CryptoEllipticCurveProps)other).m_aRPackage = referencedId.getLast();
	            }
	            
	            // Flag 0 marks the parent links of this type as loaded; clearShortNameCache then
	            // runs because the links may have changed.
	            cache.setLoaded(dbGetType(), 0);
	            clearShortNameCache();
	        } 
        	catch (TresosDBException e) 
        	{
	            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
	        }
        }
    }
    
    /**
     * Passes the parent link on only for a stored object that has a parent.
     */
    protected void dbSaveARPackage(int ref)
    throws TresosDBException
    {
        if(!dbIsPersistent())
            return;

        if(m_aRPackage != null)
            dbSetARPackage(m_aRPackage, ref);
    }
	
    /**
     * Lists the types accepted as parents; modelGetParent below reports only the ARPackage link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class
		);
    }
    
    /**
     * Loads the parent link if needed and returns null for a detached object.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getARPackage();
        if(parent != null)
            return parent;
        return null;
    }

    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    public IClassEntity newInstance() {
        return new CryptoEllipticCurveProps();
    }
	/**
	 * This element has no child or reference slots. The list methods return empty lists and
	 * modelGetChilds(String) returns an empty list for any name; the other name-based child and
	 * reference methods throw TresosDBException for any name.
	 */
	public String modelGetName( IClassEntity entity ) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}
	
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
    public List<IClassEntity> modelGetChilds(String name) {
    	return new LinkedList<IClassEntity>();
    }
    
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild( String name ) {
		switch(name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable( String name ) {
		switch(name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered( String name ) {
		switch(name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name) 
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	public List<IClassEntity> modelGetReferences(String name) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
    public boolean modelIsReferenceAtpSplitable(String name) {
    	switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
    public boolean modelIsReferenceAutosarOrig(String name) {
    	switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
    public boolean modelIsReferenceOrdered(String name) {
    	switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
    public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}
	
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

    /**
     * Built on first request and then shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType( String name ) {
    	switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * The names follow the same order as the row columns and the attribute switches below.
	 */
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName","namedCurveId"});
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; namedCurveId
	 * is boxed to Long.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch(name) 
		{
			case "category":
				if(isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if(isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if(isShortNameValid())
					results.add(getShortName());
				break;
			case "namedCurveId":
			    if(isNamedCurveIdValid())
			        results.add(getNamedCurveId());
			    break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}	

	/**
	 * Only valid attributes are added, so positions shift when one is unset; with no category, for
	 * example, the uuid comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if(isNamedCurveIdValid())
		    results.add(getNamedCurveId());
		
		return results;
	}
	/**
	 * Each value goes through the matching setter, which also saves; namedCurveId expects a Long.
	 */
	public void modelAddAttribute( String name, Object value ) {
		switch(name) 
		{
			case "category":
				setCategory( (String)value);
				break;
			case "uuid":
				setUuid( (String)value);
				break;
			case "shortName":
				setShortName( (String)value);
				break;
			case "namedCurveId":
			    setNamedCurveId( (Long)value);
			    break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is marked unset.
	 */
	public void modelRemoveAttribute( String name, Object value ) {
		switch(name) 
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "namedCurveId":
			    setNamedCurveIdInvalid();
			    break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) 
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "namedCurveId":
			    return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * namedCurveId reports the primitive long type, matching its setter.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) 
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "namedCurveId":
			    return Long.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Runs the inherited checks and then the type-specific check only with an AbstractVerifier.
	 * Otherwise it records a missing-verifier or incompatible-verifier status, but only when a
	 * status object is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifyCryptoEllipticCurveProps(this, status);
			
		}
		else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoEllipticCurveProps"));
			}
		}
		else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoEllipticCurveProps"));
			}
		}
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and this element's
	 * name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"CryptoEllipticCurveProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CryptoEllipticCurveProps", attributeName);
	}

    /**
     * Outside dbLoad, a name change on an element with a parent runs the parent's
     * renameCryptoEllipticCurveProps while holding the parent's lock, and sets the name in the
     * same locked block.
     */
    @Override
    public void setShortName(String shortName)
    throws TresosDBException
    {
        // An unchanged name, including null to null, returns before any parent work.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;
        if (!m_dbLoop) 
        {
            IEntity parent = getARPackage();
            if (parent != null) 
            {
                // A parent of another IARPackage class cannot do the rename, so it is rejected.
                if (!(parent instanceof ARPackage))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                synchronized (parent) 
                {
                    ((ARPackage) parent).renameCryptoEllipticCurveProps(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Without a parent, or while loading, the name is set directly.
        super.setShortName(shortName);
    }
}
