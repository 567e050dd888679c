package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ConstantSpecification extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IConstantSpecification, IConstants, IModelElementNames {

	/**
	 * Every new instance gets a random UUID.
	 */
	protected ConstantSpecification() {
		setUuid( UUID.randomUUID().toString() );
	}

	public ConstantSpecification(String shortName) {
		// A public instance needs a non-empty short name.
		Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
        setShortName(shortName);
		setUuid( UUID.randomUUID().toString() );
	}

    @Override
    public Class<? extends IEntity> getClassType() {
        return IConstantSpecification.class;
    }

    /**
     * @see IEntity#dbGetType()
     */
    @Override
    public Class<?> dbGetType() {
        return ConstantSpecification.class;
    }

	/**
	 * Internal constructor to load all attributes of the entity from the
	 * database.
	 */
	@Deprecated
	public ConstantSpecification( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Internal constructor to load all attributes specified in 'attributes'
	 * parameter. If 'attributes' is null all attributes should be loaded.
	 * <B>Warning:</B> lazy loading is not implemented. Therefore all attributes
	 * are loaded independent from the 'attributes' parameter.
	 */
	@Deprecated
	public ConstantSpecification( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}


	///////////////////////////////////////////////////////////////////////////
	// Public functions related to IPersistentEntity interface
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		// Returning early for an unchanged TresosDB stops repeated propagation through the child.
		if ( m_tresosDB == tresosDB ) {
			return;
		}
		// The TresosDB is propagated to the owned value specification, so parent and child stay in
		// the same database.
		super.dbSetTresosDB( tresosDB );
		// Propagate the TresosDB to the contained value specification
		if ( m_valueSpec != null ) {
			((AbstractARObject)m_valueSpec).dbSetTresosDB( tresosDB );
		}
	}
   
	/**
     * Create a (read only) instance of ConstantSpecification.
	 * 
	 * <B>Warning:</B> lazy loading of attributes is not implemented. New instances of  
	 * references are not created, instead references point to the entity which is 
	 * already part of TresosDB. 
	 * 
	 * @param tresosDB     The target TresosDB.
	 * @param recurse      If true, then referenced entities will be lazy loaded.
	 * @return             Set of class instances or an empty set if an errors was occured.
	 */
	public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification( TresosDB tresosDB,
			boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       
        // SELECT ID FROM CMN2_ConstantSpecification
        PreparedStatement selectIds = accessor.getPreparedStatement( "ConstantSpecification_selectIds" );
		// The prepared statement is created once and then reused under its name.
		if ( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( "ConstantSpecification_selectIds",
            accessor.createSelectIds("CMN2_ConstantSpecification", "ID", null, null));
		}

		return dbClassLoadConstantSpecification( tresosDB, selectIds, null, recurse );
	}

	/**
     * Create a (read only) instance of ConstantSpecification.
	 * 
	 * <B>Warning:</B> lazy loading of attributes is not implemented. New instances of  
	 * references are not created, instead references point to the entity which is 
	 * already part of TresosDB. 
	 * 
     * @param tresosDB     The target TresosDB.
     * @param id           The ID of the entity to load.
     * @param recurse      If true, the referenced object are lazily loaded.
     * @return             The class instance or null if an errors was occured.
	 */
	public static IConstantSpecification dbClassLoadConstantSpecification( TresosDB tresosDB,
			long id, boolean recurse ) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       
        // SELECT ... WHERE ID=? FROM CMN2_ConstantSpecification
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ConstantSpecification_selectClassById",
			accessor.createSelectRowById("CMN2_ConstantSpecification", "ID", null, null));

		try {
			// The parameter must be bound before the loader executes the statement. A binding
			// failure is queued, and the method returns null.
			selectClassById.setLong( 1, id );
		} catch ( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}

		LinkedHashSet<IConstantSpecification> loadedClasses = dbClassLoadConstantSpecification( tresosDB, selectClassById, null, recurse );

		// Only the first loaded instance is returned. The result is null when the row is missing
		// or loading failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
     * Create a (read only) instance of ConstantSpecification.
     * 
     * <B>Warning:</B> lazy loading of attributes is not implemented. New instances of  
     * references are not created, instead references point to the entity which is 
     * already part of TresosDB. 
     * 
	 * @param tresosDB     The target TresosDB.
	 * @param statement    The (prepared) statement which is executed to create the instances.
	 * @param attributes   A list of attribute names which are always set after loading. If null, the method
	 *                     'dbLoadClass' deallocates the result set. The caller should always set this parameter
	 *                     to suppress unneeded informal SQLException messages.
	 * @param recurse      If true, the referenced objects are lazily loaded.
	 * @return             The loaded class instances and an empty set if an errors was occured.
	 */
    public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification( TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes,
            boolean recurse )
    {
        return dbClassLoadConstantSpecification(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Create a (read only) instance of ConstantSpecification.
     * 
     * <B>Warning:</B> lazy loading of attributes is not implemented. New instances of  
     * references are not created, instead references point to the entity which is 
     * already part of TresosDB. 
     * 
     * @param tresosDB     The target TresosDB.
     * @param statement    The (prepared) statement which is executed to create the instances.
     * @param attributes   A list of attribute names which are always set after loading. If null, the method
     *                     'dbLoadClass' deallocates the result set. The caller should always set this parameter
     *                     to suppress unneeded informal SQLException messages.
     * @param recurse      If true, the referenced objects are lazily loaded.
     * @param referingIds  If not null, the IDs and references are also added. This
     *                     is used for superclasses, because superclasses are
     *                     loaded first and then the references to subclass
     *                     instances are set.
     * @return             The loaded class instances and an empty set if an errors was occured.
     */
    public static LinkedHashSet<IConstantSpecification> dbClassLoadConstantSpecification( TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IConstantSpecification>> referingIds )
    {
        LinkedHashSet<IConstantSpecification> classes = new LinkedHashSet<IConstantSpecification>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and row reading run while holding the accessor's lock. Referenced
            // entities are loaded after the result set is closed and the lock is released.
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } 
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the TresosDB rather than thrown. The caller
                    // gets an empty collection.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                
                // The column count is read only when referring IDs are wanted. Otherwise -1 marks
                // it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IConstantSpecification o = dbClassLoadCreateClassConstantSpecification(tresosDB, result, attributes);
                    // A row whose instance cannot be created is skipped, and the remaining rows
                    // are still returned.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add( o );
                    if (referingIds != null)
                    {
                        // The last column of each row holds the ID of the referring entity, so
                        // each pair is (referring ID, loaded instance). The owner-side loaders
                        // rely on this to attach the instance to its owner.
                        referingIds.add(new Pair<Long, IConstantSpecification>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse)
            {
                for (IConstantSpecification o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } 
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

	/**
	 * Class loader to load a class with more than one identifiers. Only the
	 * short name is used as key in the returned map. Therefore this is not
	 * supported for long names.
	 */
    public static LinkedHashMap<String, IConstantSpecification> dbClassLoadIdentifiableConstantSpecification( TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes,
            boolean recurse )
    {
        return dbClassLoadIdentifiableConstantSpecification(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Class loader to load a class with more than one identifiers. Only the
     * short name is used as key in the returned map. Therefore this is not
     * supported for long names.
     */
    public static LinkedHashMap<String, IConstantSpecification> dbClassLoadIdentifiableConstantSpecification( TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IConstantSpecification>> referingIds )
    {
        LinkedHashMap<String, IConstantSpecification> classes = new LinkedHashMap<String, IConstantSpecification>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } 
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IConstantSpecification o = dbClassLoadCreateClassConstantSpecification(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Entries are keyed by short name, so a later row with the same short name
                    // replaces an earlier one in the map.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IConstantSpecification>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse)
            {
                for (IConstantSpecification o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } 
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

	///////////////////////////////////////////////////////////////////////////
	// Internal functions to modify and query the database.
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Overloaded function that creates a new instance of ConstantSpecification based on the information
     * in the 'ResultSet'. If 'attributes' parameter is null, then the caller takes
	 * responsibility to de-allocate the result set. Otherwise the caller should not de-allocate it.
	 */
	private static IConstantSpecification dbClassLoadCreateClassConstantSpecification( TresosDB tresosDB, ResultSet result,
			List<String> attributes ) throws TresosDBException
	{
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first, so each ID maps to exactly one instance. Rows already
            // cached are not re-read.
            IConstantSpecification o = (IConstantSpecification)accessor.getPersistentEntityCache().getEntity(ConstantSpecification.class, id);
            if (o == null)
            {
                // Without an attribute list, the constructor runs its own query instead of reading
                // this row.
                if (attributes == null)
                {
                    o = new ConstantSpecification(tresosDB, id);
                }
                else
                {
                    o = new ConstantSpecification(tresosDB, id, result, attributes );
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } 
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Loading needs both a row ID and a TresosDB. An entity that was never saved cannot be
        // loaded.
        if ( m_dbId < 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" ); //$NON-NLS-1$
        }

        if ( m_tresosDB == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" ); //$NON-NLS-1$
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
            //////////////////////////////////////////////////////////////
            // Load single attributes if not already loaded.
            //////////////////////////////////////////////////////////////
            
            boolean ownQuery = false;
            // Both a result set and an attribute list are needed to read from the caller's row. If
            // either is missing, this entity runs its own single-row query.
            if ( result == null || attributes == null ) {
                ownQuery = true;
                // SELECT ... FROM CMN2_ConstantSpecification WHERE ID=? 
                PreparedStatement stmnt = accessor.getPreparedStatement("ConstantSpecification_selectClassSingleAttributes");

                String[] attrs = { "category", "uuid", "shortName" };
                
                try {
                    if ( stmnt == null ) {
                        stmnt = accessor.createPreparedStatement("ConstantSpecification_selectClassSingleAttributes",
                        accessor.createSelectRowById("CMN2_ConstantSpecification", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // A missing row returns false and leaves the attributes unchanged.
                    if( result == null || !result.next() ) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                } catch (TresosDBException e) {
                	m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }

            try {
                // Set loop flag to avoid that the object callback is called.
                m_dbLoop = true;

                // Column 1 of the row is ID, so the attribute at list index i sits in column i +
                // 2. For example, "uuid" at index 1 is read from column 3. A caller-supplied
                // result set must follow the same layout.
                int idx = attributes.indexOf( "category" ) + 2;
                // Column type 0 is java.sql.Types.NULL. Such a column is treated as absent, and
                // the attribute is marked invalid instead of being set.
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setCategory( result.getString( idx ) );
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf( "uuid" ) + 2;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setUuid( result.getString( idx ) );
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf( "shortName" ) + 2;
                if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
                    setShortName( result.getString( idx ) );
                } else {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed. A result set passed in belongs to the
                // calling loader.
                if (ownQuery)
                {
                    result.close();
                }
            } catch ( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } finally {
                // Always reset loop flag!!!
                m_dbLoop = false;
            }

            // Custom attributes are always lazy loaded.
            m_customAttributes = null;

            return true;
        }
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadValueSpec(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A plain save acts only on an entity that is already stored, and it writes attributes and
		// references (refs 3).
		if ( m_tresosDB != null && m_dbId >= 0 ) {
			dbSave( null, DB_SAVE_BOTH );
		}
	}

	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        if (m_dbLoop)
        {
            // Object currently loaded, don't save it.
            return;
        }
        
		//////////////////////////////////////////////////////////////
		// First we parse arguments and check if object can be saved
		//////////////////////////////////////////////////////////////
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB" ); //$NON-NLS-1$
		}
		// refs is a bit set. Bit 1 writes the row and the owned side of references, and bit 2
		// writes the references (the value 2 alone means references only). At least one bit must
		// be set.
		if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" ); //$NON-NLS-1$
		}
		// An already persistent entity saved with an explicit TresosDB has nothing to insert. Only
		// a references-only pass (refs == DB_SAVE_ASSOCIATIONS) continues.
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
			return;
		}
        if ( tresosDB == null )
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
		// Check if parent is valid
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target TresosDB. Otherwise the stored row would
		// point outside this database.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
			throw new TresosDBException( TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database" ); //$NON-NLS-1$
		}

		//////////////////////////////////////////////////////////////
		// Now we can start saving the object
		//////////////////////////////////////////////////////////////
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// In order to execute multiple SQL commands we are using transactions here.
		// Only the main entry point should commit a transaction
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction( );
			}

			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				// This object is not yet saved, can't add references to not persitent entity
				if ( m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE,
							"Entity is not persistent" ); //$NON-NLS-1$
				}

				//////////////////////////////////////////////////////////////
				// Settings all associations/references
				//////////////////////////////////////////////////////////////
				dbSaveValueSpec(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			} else  if ( m_dbId < 0 ) {
				//////////////////////////////////////////////////////////////
				// Insert single attributes
				//////////////////////////////////////////////////////////////
				
				// INSERT INTO CMN2_ConstantSpecification (category,uuid,shortName) VALUES(?,?,?)
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_insertSingleAttributes");

				try {
					if ( insertSingleAttributes == null ) {
						insertSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_insertSingleAttributes",
						accessor.createInsertRow("CMN2_ConstantSpecification", 
						null, 
						new String[] { "category", "uuid", "shortName" }));
					}

					if ( isCategoryValid() ) {
						insertSingleAttributes.setString( 1, getCategory() );
					} else {
						insertSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
					}
					if ( isUuidValid() ) {
						insertSingleAttributes.setString( 2, getUuid() );
					} else {
						insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
					}
					if ( isShortNameValid() ) {
						insertSingleAttributes.setString( 3, getShortName() );
					} else {
						insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
					}

					// Exactly one row must be affected. Anything else is queued as an error, and
					// the transaction is left for rollback.
					if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) ); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// The ID generated by the insert becomes this entity's m_dbId. From here on
					// dbIsPersistent-based checks and the cache treat it as stored.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}

			    // Since entity has known now the ID we should store the mapping.
				dbSaveCustomAttributes();
			    accessor.getPersistentEntityCache().addEntity( this );
			 
				////////////////////////////////////////////////////////////////////
				// Settings all association/reference from this side
				////////////////////////////////////////////////////////////////////
				dbSaveValueSpec(DB_SAVE_ENTITY);

				////////////////////////////////////////////////////////////////////
				// In order to create all complex references we should call dbSave
				////////////////////////////////////////////////////////////////////

				if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
				 
					dbSaveValueSpec(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}

			} else {

				//////////////////////////////////////////////////////////////
				// Update single attributes
				//////////////////////////////////////////////////////////////
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_updateSingleAttributes");
								
				try {
					if ( updateSingleAttributes == null ) {
						updateSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_updateSingleAttributes",
						accessor.createUpdateRow("CMN2_ConstantSpecification", 
						"ID", 
						null, 
						new String[] { "category", "uuid", "shortName" }));
					}
					
					if ( isCategoryValid() ) {
						updateSingleAttributes.setString( 1, getCategory() );
					} else {
						updateSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
					}
					if ( isUuidValid() ) {
						updateSingleAttributes.setString( 2, getUuid() );
					} else {
						updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
					}
					if ( isShortNameValid() ) {
						updateSingleAttributes.setString( 3, getShortName() );
					} else {
						updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
					}
				 
				    // Parameter 4 is the WHERE ID=? after the three attribute columns.
				    updateSingleAttributes.setLong( 4, m_dbId );

					if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN2_ConstantSpecification" ) ); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
			}

			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			// A transaction still open here was started by this call and was not committed. This
			// covers the early returns after a failed insert or update, and a thrown exception.
			// All of its statements are then rolled back.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// An entity without a row has nothing to delete, and its links stay untouched.
		if ( !dbIsPersistent() ) {
			// We can't handle entities that are not stored in the database for now.
			return;
		}

		// Children and the parent link are removed before the row itself is deleted.
		unsetAllValueSpec();
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// In order to execute multiple SQL commands we are using transactions here.
		// Only the main entry point should commit a transaction
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}

			// Delete this entity
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConstantSpecification_removeSingleAttributes");
				// DELETE FROM CMN2_ConstantSpecification WHERE ID=?
				if ( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement("ConstantSpecification_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ConstantSpecification", "ID"));
				}
				removeSingleAttributes.setLong( 1, m_dbId );

				accessor.executeUpdate( removeSingleAttributes );
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}

		// After deletion the entity leaves the cache, and it gets m_dbId -1 and no TresosDB. The
		// m_dbId < 0 checks treat it as never saved.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	///////////////////////////////////////////////////////////////////////////
	// Definitions related to handling of persistent data for references
	///////////////////////////////////////////////////////////////////////////

	// Instance fields to store the related references
	private IValueSpecification m_valueSpec = null;
	private IARPackage m_aRPackage = null;

	// Internal versions of accessors that should never be used outside the API.
	protected void setValueSpec_(IValueSpecification valueSpec) {
		setValueSpec( valueSpec );
	}
	protected AbstractValueSpecification getValueSpec_() {
		// The lazy load runs before the field is read, so the getter never returns a value that
		// has not been loaded yet.
		dbLoadValueSpec( false );
		return (AbstractValueSpecification)m_valueSpec;
	}

	// Functions to handle the relation with IValueSpecification
	@Override
	public void setValueSpec(IValueSpecification valueSpec) throws TresosDBException {
		dbLoadValueSpec( false );
		if ( m_valueSpec == valueSpec ) {
			return;
		}

		// Check if new child object is part of the data model
		checkSetValueSpec(valueSpec);

		// Remove old object (and empty tresosDB property) and add new object
		if ( valueSpec == null ) {
			((AbstractValueSpecification)m_valueSpec).nonRecursiveSetConstantSpecification(null);
		} else {
			((AbstractValueSpecification)valueSpec).nonRecursiveSetConstantSpecification(this);
		}
	}

	public void nonRecursiveSetValueSpec(IValueSpecification valueSpec) throws TresosDBException {
		dbLoadValueSpec( false );
		if ( m_valueSpec == valueSpec ) {
			return;
		}

		// Only this side's field is updated. The other side is left to the caller.
		m_valueSpec = valueSpec;

		if (m_valueSpec != null)
        {
            dbSetValueSpec(m_valueSpec);
        }
        // The short-name cache is cleared whenever the child changes.
        clearShortNameCache();
	}

	private void checkSetValueSpec(IValueSpecification valueSpec) throws TresosDBException {
		if ( valueSpec == null ) {
			return;
		}

		IClassEntity parent = ((IClassEntity)valueSpec).modelGetParent();
		// A value specification stored without a parent is a root entity, and it cannot become a
		// child.
		if ( valueSpec.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child" ); //$NON-NLS-1$
		}

		// Both sides must be in the same TresosDB when both are stored.
		if ( dbGetTresosDB() != null && valueSpec.dbGetTresosDB() != null && dbGetTresosDB() != valueSpec.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}

		if ( valueSpec instanceof IIdentifiableClassEntity ) {
			// Identifiable children must have short names that are unique among this entity's
			// children.
			checkAddNewShortNameChild( (IIdentifiableClassEntity)valueSpec );
		}
	}

	protected void unsetAllValueSpec() throws TresosDBException  {
		// setValueSpec will implicitly call dbLoadValueSpec(false).
		setValueSpec( null );
	}

	// Functions to handle attribute valueSpec.
	@Override
	public IValueSpecification getValueSpec() throws TresosDBException {
		dbLoadValueSpec( false );
		return m_valueSpec;
	}

	@Override
	public IValueSpecification getValidValueSpec() throws TresosDBException {
		// An unset value specification raises an invalid-query error instead of returning null.
		if ( !isValueSpecValid() ) {
			throw newInvalidQueryException("ValueSpec"); //$NON-NLS-1$
		}
		return getValueSpec();
	}

	@Override
	public boolean isValueSpecValid() throws TresosDBException {
		dbLoadValueSpec( false );
		return m_valueSpec != null;
	}

	@Override
	public boolean isValueSpecOptional(){
		// valueSpec may be absent, so null is a legal state.
		return true;
	}

	// Functions using IValueSpecification to manipulate attribute valueSpec
	private void dbSetValueSpec(IValueSpecification valueSpec) throws TresosDBException
	{
		dbSetValueSpec(valueSpec, DB_SAVE_BOTH);
	}
	
	private void dbSetValueSpec(IValueSpecification valueSpec, int ref) throws TresosDBException
	{
		// Use dbIsPersitent() instead of dbGetId() because data may be only cached but not saved to database for now.
		if ( !dbIsPersistent() ) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) 
		{
			// Save other side of the association
			if ( !valueSpec.dbIsPersistent() )
			{
				((IPersistentEntity)valueSpec).dbSave(m_tresosDB, ref);
			}
			else
			{
				if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)valueSpec).dbSave(m_tresosDB, ref);
				}
			}
			long otherId = valueSpec.dbGetId();
		    // UPDATE CMN2_ValueSpecification SET ValueSpecification_ConstantSpecification_ID=?
		    // WHERE ID=?
			PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbSetValueSpec");
			try {
				if (query == null) 
				{
					query = accessor.createPreparedStatement( "ConstantSpecification_dbSetValueSpec",
					accessor.createUpdateRow("CMN2_ValueSpecification", "ID", 
					null, new String[]{ "ValueSpecification_ConstantSpecification_ID" } ) );
				}
				 
				// Writes this entity's ID into the value specification row's
				// ValueSpecification_ConstantSpecification_ID column. The ownership link is stored
				// on the child's side.
				query.setLong( 1, m_dbId );
				query.setLong( 2, otherId);
				dbExecuteUpdate( query );
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}
	
	protected void dbLoadValueSpec(boolean recurse) 
	{
		if ( !dbIsPersistent() ) {
			// When data is not stored yet we don't need special support for caching.
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) 
		{
			// Flag 0 of the cache marks the valueSpec relation as loaded for the whole
			// ConstantSpecification type, not just this instance. One load fills m_valueSpec on
			// every cached ConstantSpecification.
			if ( !recurse && cache.isLoaded(dbGetType(), 0)) 
			{
				// Referenced properties are cached already
				return;
			}
			
        	List<String> dbLoadAttributesValueSpec = Arrays.asList(
       		 "shortLabel", 
       		 "category", 
       		 "intendedPartialInitializationCount", 
       		 "value_Numerical", 
       		 "value_VerbatimString", 
       		 "category", 
       		 "maxSizeToFill", 
       		 "rule", 
       		 "defaultPattern");
		    // SELECT ID, ValueSpecification_Type, shortLabel, category, intendedPartialInitializationCount, 
       		// value_Numerical, value_VerbatimString, category, maxSizeToFill, rule, defaultPattern 
            // FROM CMN2_ValueSpecification
			PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbLoadValueSpec");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ConstantSpecification_dbLoadValueSpec", 
    		            accessor.createSelectRow("CMN2_ValueSpecification", "ID", 
						"ValueSpecification_Type", "ValueSpecification_ConstantSpecification_ID", 
    		            dbLoadAttributesValueSpec.toArray( new String[dbLoadAttributesValueSpec.size()] ) ) );
				}

				List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
		        AbstractValueSpecification.dbClassLoadAbstractValueSpecification(
		              m_tresosDB, query,
		              dbLoadAttributesValueSpec,
		              recurse, referencedIds);
		        
		        // Cleared before assigning, so this entity keeps null when no value specification
		        // row refers to it.
		        m_valueSpec = null;

				boolean isDbClassLoadConstantSpecification = false;
				for (Pair<Long, IValueSpecification> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IConstantSpecification o = (IConstantSpecification)cache.getEntity(dbGetType(), id);
					if (o == null)
					{
						// A missing owner triggers at most one full load of all
						// ConstantSpecifications. After that load, an ID still missing from the
						// cache is skipped.
						if (!isDbClassLoadConstantSpecification)
						{
							dbClassLoadConstantSpecification(m_tresosDB, false);
							isDbClassLoadConstantSpecification = true;
							o = (IConstantSpecification)cache.getEntity(dbGetType(), id);
						}
					}
					if (o instanceof ConstantSpecification)
					{
						((ConstantSpecification)o).m_valueSpec = referencedId.getLast();
					}
				}
		        
        		// Mark referenced properties as loaded.
				cache.setLoaded(dbGetType(), 0);
                // ShortName cache must be cleared after loading referenced objects
                clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveValueSpec(int ref) throws TresosDBException {
		// Save current reference to the database
		if ( dbIsPersistent() && m_valueSpec != null ) {
			dbSetValueSpec(m_valueSpec, ref);
		}
	}

	// Internal versions of accessors that should never be used outside the API.
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage( aRPackage );
	}
	protected ARPackage getARPackage_() {
		dbLoadARPackage( false );
		return (ARPackage)m_aRPackage;
	}

	// Functions to handle the relation with the parent IARPackage
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage( false );
		if ( m_aRPackage == aRPackage ) {
			return;
		}

		// Check if new parent object is part of the data model
		checkSetARPackage(aRPackage);

		// Remove old object (and empty tresosDB property) and add new object
		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage( false );
		if ( m_aRPackage == aRPackage ) {
			return;
		}

		// Remove old object (and empty tresosDB property) and add new object
		IARPackage old = m_aRPackage;
		// The entity is detached from the old package's child list before the field changes.
		if (old instanceof ARPackage)
        {
            ((ARPackage)old).nonRecursiveRemoveConstantSpecification( this );
        }
		// Clearing the parent removes this entity from the database and drops its TresosDB, so a
		// later re-add starts as a new entity.
		if ( aRPackage == null ) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// Remove tresosDB property in order to handle objects that are created again
			// after they are deleted.
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if ( m_aRPackage != null ) {
			if (m_aRPackage instanceof ARPackage)
            {
                ((ARPackage)m_aRPackage).nonRecursiveAddConstantSpecification( this );
            }
			
			// A child adopts the TresosDB of its new package.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());

			dbSetARPackage( m_aRPackage );
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if ( aRPackage == null ) {
			return;
		}

		// An entity stored in a TresosDB without a parent is a root entity, and it cannot be given
		// a parent afterwards.
		if ( this.dbGetTresosDB() != null && !modelHasParent() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity" ); //$NON-NLS-1$
		}

		if ( this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB() ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB" ); //$NON-NLS-1$
		}
	}

	protected void unsetAllARPackage() throws TresosDBException  {
		setARPackage( null );
	}

	// Functions to handle attribute aRPackage.
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage( false );
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if ( !isARPackageValid() ) {
			throw newInvalidQueryException("ARPackage"); //$NON-NLS-1$
		}
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional(){
		// aRPackage may be absent, so a root entity without a package is legal.
		return true;
	}

	// Functions using IARPackage to manipulate attribute aRPackage
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}
	
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
        dbDelete();
	}
	
	protected void dbLoadARPackage(boolean recurse) 
	{
		if ( !dbIsPersistent() ) {
			// When data is not stored yet we don't need special support for caching.
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) 
		{
			// Flag 1 of the cache marks the aRPackage relation as loaded for the whole type, in
			// the same way as flag 0 does for valueSpec.
			if ( !recurse && cache.isLoaded(dbGetType(), 1)) 
			{
				// Referenced properties are cached already
				return;
			}
			
        	List<String> dbLoadAttributesARPackage = Arrays.asList(
       		 "category", 
       		 "uuid", 
       		 "shortName");
		    // SELECT ID, category, uuid, shortName FROM CMN2_ARPackage joined with CMN2_ConstantSpecification
			PreparedStatement query = accessor.getPreparedStatement("ConstantSpecification_dbLoadARPackage");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("ConstantSpecification_dbLoadARPackage", 
    		            accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", 
						null, "CMN2_ConstantSpecification", "ID", "ARPackage_ConstantSpecification_ID", 
    		            dbLoadAttributesARPackage.toArray( new String[dbLoadAttributesARPackage.size()] ) ) );
				}

				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
		        ARPackage.dbClassLoadARPackage(
		              m_tresosDB, query,
		              dbLoadAttributesARPackage,
		              recurse, referencedIds);
		        
		        m_aRPackage = null;

				boolean isDbClassLoadConstantSpecification = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// The first member of each pair is the ID of the ConstantSpecification joined
					// to that package row.
					IConstantSpecification o = (IConstantSpecification)cache.getEntity(dbGetType(), id);
					if (o == null)
					{
						if (!isDbClassLoadConstantSpecification)
						{
							dbClassLoadConstantSpecification(m_tresosDB, false);
							isDbClassLoadConstantSpecification = true;
							o = (IConstantSpecification)cache.getEntity(dbGetType(), id);
						}
					}
					if (o instanceof ConstantSpecification)
					{
						((ConstantSpecification)o).m_aRPackage = referencedId.getLast();
					}
				}
		        
        		// Mark referenced properties as loaded.
				cache.setLoaded(dbGetType(), 1);
                // ShortName cache must be cleared after loading referenced objects
                clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Save current reference to the database
		if ( dbIsPersistent() && m_aRPackage != null ) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Handling the reflected model tree interface
	///////////////////////////////////////////////////////////////////////////
	
	public static List<Class<? extends IEntity>> getParentTypes() {
    	// These are the types that may contain a ConstantSpecification.
    	return Arrays.asList( 
    	IARPackage.class,
    	IAUTOSAR.class );
	}

	@Override
	public IClassEntity modelGetParent() {
	    IClassEntity parent = null;
		// Only the owning package counts as parent. Without one this returns null, and the entity
		// is treated as a root.
		parent = (IClassEntity)getARPackage();if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null; 
	}
	
	@Override
	public IClassEntity newInstance() {
		// The new instance is unsaved, has a random UUID and has no short name.
		return new ConstantSpecification();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IValueSpecification)
		{
			// The name is returned only for the value specification currently owned. Any other
			// entity gives null.
			if (getValueSpec() == entity)
			{
				return "valueSpec"; //$NON-NLS-1$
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
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
       		 "valueSpec"); //$NON-NLS-1$
			// The child names are built once and shared as an unmodifiable list.
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity valueSpec = null;
		valueSpec = (IClassEntity)getValueSpec();
		if (valueSpec != null)
		{
			results.add( valueSpec );
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			{
                IClassEntity valueSpec = null;
				valueSpec = (IClassEntity)getValueSpec();
				if (valueSpec != null)
				{
					results.add( valueSpec );
				}
			}
			break;
		default:
			// Any child name other than "valueSpec" is rejected.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
		
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			if (!(child instanceof IValueSpecification))
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IValueSpecification.class.getSimpleName() );
			}
			setValueSpec( (IValueSpecification)child );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			if (!(child instanceof IValueSpecification))
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IValueSpecification.class.getSimpleName() );
			}
			// The argument is only type-checked. Whatever value specification is currently set is
			// removed.
			setValueSpec( null );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		
		switch (name)
		{
		case "valueSpec": //$NON-NLS-1$
			return IValueSpecification.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name );
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references, so every reference query by name throws.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference" );
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name ); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name ); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name ); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {

		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {

		switch (name)
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name );
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
       			 "category", 
       			 "uuid", 
       			 "shortName");
			// The attribute names follow the column order used by the insert and update
			// statements.
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
		case "category": //$NON-NLS-1$
			// An invalid attribute yields an empty list rather than a null entry.
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "uuid": //$NON-NLS-1$
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "shortName": //$NON-NLS-1$
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name );
		}
		
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		
		switch (name)
		{
		case "category": //$NON-NLS-1$
			// The value must be a String, otherwise the cast throws ClassCastException.
			setCategory( (String)value );
			break;
		case "uuid": //$NON-NLS-1$
			setUuid( (String)value );
			break;
		case "shortName": //$NON-NLS-1$
			setShortName( (String)value );
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name );
		}
		
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		switch (name)
		{
		case "category": //$NON-NLS-1$
			// Removing an attribute marks it invalid, whatever value is passed.
			setCategoryInvalid();
			break;
		case "uuid": //$NON-NLS-1$
			setUuidInvalid();
			break;
		case "shortName": //$NON-NLS-1$
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch (name)
		{
		case "category": //$NON-NLS-1$
			return true;
		case "uuid": //$NON-NLS-1$
			return true;
		case "shortName": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name );
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		
		switch (name)
		{
		case "category": //$NON-NLS-1$
			return String.class;
		case "uuid": //$NON-NLS-1$
			return String.class;
		case "shortName": //$NON-NLS-1$
			return String.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name );
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Data model verification handling
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
		// Only AbstractVerifier can check this type. A null or foreign verifier is reported on
		// status, when status is given.
		if ( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyConstantSpecification( this, status );

			// Now start verifying the children.
			if ( recursive ) {
				// Children are verified recursively with the same verifier and status.
				if ( getValueSpec() != null ) getValueSpec().verify( verifier, true, status );
			}
		} else if ( verifier == null ) {
			if ( status != null )
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecification" ) ); //$NON-NLS-1$
		} else {
			if ( status != null )
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecification" ) ); //$NON-NLS-1$
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Data model custom attribute(s) handling
	///////////////////////////////////////////////////////////////////////////

	/**
	 * @see IEntity#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the model type of the factory and the entity name
        // "ConstantSpecification".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), 
        "ConstantSpecification" ); //$NON-NLS-1$
    }

    /**
     * @see IEntity#getCustomAttributeDefinition(String)
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), 
        "ConstantSpecification" , attributeName);  //$NON-NLS-1$
    }
    
	///////////////////////////////////////////////////////////////////////////
	// ShortName handling
	///////////////////////////////////////////////////////////////////////////

    @Override
	public void setShortName(String shortName) throws TresosDBException {
    	// Avoid loading object if name has not changed.
    	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
    	{
    		return;
    	}
		
		if ( !m_dbLoop ) {
			IEntity parent = (IEntity)getARPackage();
			if ( parent != null ) {
				if ( parent instanceof ARPackage ) {
					// The package is renamed before the field, under the package's lock. The
					// package's name-keyed view is therefore never out of step with this entity. A
					// parent that is not an ARPackage rejects the rename.
					synchronized( parent ) {
						((ARPackage)parent).renameConstantSpecification( this, shortName );

						super.setShortName(shortName);
					}
				} else {
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName() ); //$NON-NLS-1$
				}
			} else {
				super.setShortName(shortName);
			}
		} else {
			// During dbLoad the name is set directly, without involving the parent.
			super.setShortName(shortName);
		}
	}
}
