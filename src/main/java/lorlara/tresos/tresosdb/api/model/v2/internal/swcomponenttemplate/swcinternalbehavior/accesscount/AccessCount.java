package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AccessCount extends AbstractARObject
	implements IPersistentEntity, IAccessCount, IConstants, IModelElementNames
{
	/**
	 * Bit mask marking which attributes hold a valid value.
	 */
	private long m_validMask = 0;
	
	/**
	 * Declaration for class variables mapping single valued int_-value attribute 'value'.
	 * 
	 */
	protected long m_value;
	
	//==========================================================================
	// Default constructor                                                     .
	//==========================================================================
	
	/**
	 * Default constructor for new entities.
	 * 
	 */
	public AccessCount()
	{
		super();
	}
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IAccessCount.class;
	}
	
	/**
	 * Returns the persistent type of this class.
	 * 
	 * @return @see lorlara.tresos.tresosdb.api.model.v2.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AccessCount.class;
	}
	
	//==========================================================================
	// Constructor for persistent entities                                     .
	//==========================================================================
	

	/**
	 * This constructor has to exits BUT should not be called by outside classes.
	 * 
	 * @param tresosDB
	 *            the database this element SHOULD live in
	 * @param id
	 *            the databaseid of this element
	 * @deprecated
	 */
	@Deprecated
	public AccessCount(TresosDB tresosDB, long id)
	{
		// Builds the object for an existing row and loads its attributes at once with a query of
		// its own, so the result depends on m_dbId being set before the call.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * This constructor has to exits BUT should not be called by outside classes.
	 * 
	 * @param tresosDB
	 *            the database this element SHOULD live in
	 * @param id
	 *            the databaseid of this element
	 * @param result
	 *            a ResultSet from a selection on the table for this class
	 * @param attributes
	 *            a List of Strings holding the database-names of the selected attributes
	 * @deprecated
	 */
	@Deprecated
	public AccessCount(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the attributes from the row the caller's ResultSet already points at, instead of
		// running its own query.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	//==========================================================================
	// dbSetTresosDB                                                           .
	//==========================================================================

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Return and do nothing, if TresosDB is already set
		if(m_tresosDB == tresosDB)
		{
			// Re-assigning the same database is a no-op, so the base class does not detach and
			// re-attach it.
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
	}
	
	//==========================================================================
	// dbClassLoadEntity                                                       .
	//==========================================================================
	
	/**
	 * Retrieves all elements of this class from the database and turn them into objects of this class.
	 * 
	 * This method uses a PrepareStatement for selection. It is stored in the DatabaseAccessor to be picked up for later
	 * calls.
	 * 
	 * @param recurse
	 *            true if the referenced objects of the loaded classes should be loaded too
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IAccessCount> dbClassLoadAccessCount(
		TresosDB tresosDB,
		boolean recurse) throws TresosDBException
	{
		// The select-all statement is stored under a fixed name and built only on first use, so
		// later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// retrieve statement
		PreparedStatement selectIds = accessor.getPreparedStatement("AccessCount_selectIds");
		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement(
				"AccessCount_selectIds",
				accessor.createSelectIds("SWC2_AccessCount", "ID", null, null));
		}
		
		return dbClassLoadAccessCount(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Retrieves the element with the rowid rowid from the database.
	 * 
	 * @param recurse
	 *            true if the referenced objects of the loaded classes should be loaded too
	 * @return the AccessCount or null
	 * @throws TresosDBException
	 */
	public static IAccessCount dbClassLoadAccessCount(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException
	{
		// The statement is re-registered on every call, and parameter 1 is the row id.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// retrieve statement
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AccessCount_selectClassById",
				accessor.createSelectRowById("SWC2_AccessCount", "ID", null, null));
		// set id
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the id is queued as an error rather than thrown, and the caller
			// gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		// execute
		LinkedHashSet<IAccessCount> loadedClasses = dbClassLoadAccessCount(tresosDB, selectClassById, null, recurse);
		// At most one row matches an id, so the first entry or null is returned.
		return loadedClasses!=null && loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}
	
	/**
	 * Retrieves all rows selected by the PreparedStatement and turns them into objects of this class.
	 * 
	 * @param statement
	 *            the PreparedStatement to execute to get the information from the database
	 * @param attributes
	 *            a List of database names of attributes to add to the loaded objects
	 * @param recurse
	 *            true if the referenced objects of the loaded classes should be loaded too
	 * @return a List of AccessCount
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IAccessCount> dbClassLoadAccessCount(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse) 
	{
		return dbClassLoadAccessCount(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Retrieves all rows selected by the PreparedStatement and turns them into objects of this class.
	 * 
	 * @param statement
	 *            the PreparedStatement to execute to get the information from the database
	 * @param attributes
	 *            a List of database names of attributes to add to the loaded objects
	 * @param recurse
	 *            true if the referenced objects of the loaded classes should be loaded too
	 * @param referingIds
	 *            a List where pairs of the current class type object and the value of the last column of the result are
	 *            stored
	 * @return a List of AccessCount
	 * @throws TresosDBException
	 */
    @SuppressWarnings("unchecked")
	public static LinkedHashSet<IAccessCount> dbClassLoadAccessCount(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IAccessCount>> referingIds) 
    {
    	// A LinkedHashSet keeps the result-set order. It also collapses rows that resolve to the
    	// same cached instance.
    	LinkedHashSet<IAccessCount> classes = new LinkedHashSet<IAccessCount>();
        try
        {
            // lock the database where the data is stored
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor is the lock shared by all loaders of this database, so no other load
            // interleaves with reading this result set.
            synchronized (accessor)
            {

                ResultSet result = null;
                try {
                	result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set with the error queued, never an
                    // exception.
                    return classes;
				}

                if (result == null)
                {
                    return classes;
                }

                // The last column carries the id of the referring entity. For example, a join
                // returning ID, five attributes and a referrer id has 7 columns, so column 7 is
                // read. The value -1 is never used because the read is guarded by the same null
                // check.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next())
                {

                    IAccessCount o = dbClassLoadCreateClassAccessCount(
                    		tresosDB, result, attributes);

                    if (o == null)
                    {
                        // The row could not be read and the error is already queued, so the row is
                        // skipped and the others still load.
                        continue; // already logged
                    }

                    classes.add(o);

                    if(referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IAccessCount>(new Long(result
                                .getLong(columns)), o));
                    }
                }

                // The result is closed only on the normal path. On an SQLException it is left to
                // the accessor.
                result.close();
            }

            // References are loaded after the accessor lock is released and only for the objects
            // of this call.
            if(recurse == true)
            {
                // to avoid a (client) dependency to the
                // implementation, cast to IPersistentEntity:
                 for (IAccessCount o: classes)
                 {
                
                 // to load the referenced.
                 ((IPersistentEntity) o).dbLoadReferenced();
                 }
            }

            return classes;

        } catch (SQLException e)
        {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return classes;
        }
    }

    /**
	 * Creates an element from the current row of ResultSet, or returns the cached one.
	 * 
	 * @param result
	 *            the result set to pick information from
	 * @return an instance of the AccessCount
	 * @throws TresosDBException
	 */
	private static IAccessCount dbClassLoadCreateClassAccessCount(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of every select used here is the ID. Attribute columns start at 2.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// use an existing entity and return it if it was loaded before
			IAccessCount o = (IAccessCount) accessor.getPersistentEntityCache()
					.getEntity(AccessCount.class, id);
			if (o == null) 
			{
				// create a new entity
				if (attributes == null) 
				{
					// Without an attribute list the constructor runs its own per-row query. With
					// one, it reads the current row directly.
					o = new AccessCount(tresosDB, id);
				} else 
				{
					o = new AccessCount(tresosDB, id, result, attributes);
				}
				// cache it
				accessor.getPersistentEntityCache()
						.addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	//==========================================================================
	// dbLoad                                                                  .
	//==========================================================================
	
	/**
	 * Loads all custom element not belonging to the class hierarchy, i.e.
	 * values and (associated) elements.
	 * 
	 * This method will make a default query to find the row with the fitting
	 * id. dbLoad(ResultSet result, List<String> attributes) will not.
	 * 
	 * @return true if the object has been loaded
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Forward to signature having null for the two arguments.
		return dbLoad(null, null);
	}
	
	/**
	 * Loads all custom element not belonging to the class hierarchy, i.e.
	 * values and (associated) elements.
	 * 
	 * @param result
	 *            a ResultSet-element already pointing to the correct row to
	 *            load the entity from
	 * @param attributes
	 *            a List of Strings holding the database-names of the selected
	 *            attributes, or null if a all attributes shall be loaded.
	 * @return true if the object has been loaded
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		// id not set or invalid tresosDB.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		// Loading requires both a database id and a database. Either missing throws error 3
		// instead of queuing.
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// This records whether the ResultSet was opened here, because only such a result is
			// closed at the end.
			boolean ownQuery = false;
			
		// get a result
		if(result == null || attributes == null)
		{
			// mark that we are using our own query
			ownQuery = true;
			
			// create it from attributes directly in this class
			String[] attrs = { AccessCount.s_attrValue };
			PreparedStatement stmnt = accessor
			        .getPreparedStatement("AccessCount_selectClassSingleAttributes");
			    try
			    {
			
			       
			        if (stmnt == null)
			        {
			            stmnt = accessor.createPreparedStatement(
			                    "AccessCount_selectClassSingleAttributes", accessor
			                            .createSelectRowById("SWC2_AccessCount",
			                                    "ID", null, attrs));
			        }
			        // The query selects exactly the attributes listed in attrs, so the column
			        // lookup below must use that same list.
			        attributes = Arrays.asList(attrs);
		            stmnt.setLong(1, m_dbId);
			        result = accessor.executeQuery(stmnt);
			
			        // No row for this id counts as not loaded, and the object keeps its defaults.
			        if (result == null || !result.next())
			        {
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
		    try
		    {
			    // While m_dbLoop is set, dbSave returns at once, so the setValue calls below do
			    // not write the values back to the row they were read from.
			    m_dbLoop = true;
			    
			    	// first column is the id, attribute columns follow
			    	int idx = attributes.indexOf(AccessCount.s_attrValue) + 2;
			        // An SQL NULL in the column is turned into the invalid state rather than into
			        // 0.
			        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
			        {
				        this.setValue(result.getLong(idx));
			        } else
			    {
						setValueInvalid();
					}
				
		        if(ownQuery == true)
		        {
		            result.close();
		        }
		        
		    } catch (SQLException e) {
		    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		        return false;
		    } finally
		    {
		    	// The flag is reset even on failure, or every later save of this object would be
		    	// silently skipped.
		    	m_dbLoop = false;
		    }
		
		    // since we have loaded the entity from the database, we clear the
		    // customAttributes field
		    m_customAttributes = null;
		
		    return true;
		}// synchronized			
	}
	
	//==========================================================================
	// dbLoadReferenced                                                        .
	//==========================================================================
	
	/**
	 * Load the direct referenced information
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{ 
	
		dbLoadAccessPoint( false );
		dbLoadAccessCountSet( false );
	}
	
	// Attribute names
	private static final String s_attrValue = "value";


	//==========================================================================
	// dbSave                                                                  .
	//==========================================================================

	/**
	 * This method will save the object into the classes table, if it is part of a TresosDB and already
	 * persistent.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// no save if no tresosdb
		if (this.m_tresosDB == null)
		{
			// An object that is not attached or not persistent has nothing to update, so setters
			// on a new object do not write.
			return;
		}
		// no save if no id
		if (this.m_dbId < 0)
		{
			return;
		}
		// A null database and refs 3 always take the write branch below, which updates the
		// existing row.
		this.dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * This method will save the object into the classes table.
	 * 
	 * @param tresosDB
	 *            the database this element SHOULD live in
	 * @throws TresosDBException
	 *             If the object is currently attached to another TresosDB than the one given by tresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Allows traversing reference information to save all reference information to a database.
	 * 
	 * @param tresosDB
	 *            database to save the data to
	 * @param refs
	 *            bitwise combination of TRAVERSE_* flags
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saves coming from setters during dbLoad are ignored.
		if (m_dbLoop == true)
		{
			return;
		}
		// an object saved to one TresosDB cannot be moved to another
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
		{
			// A persistent object is bound to its database, and saving it to a different one
			// throws error 3.
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}
	    // refs holds two bits: 1 saves the row itself and 2 saves the references. 0 is rejected.
	    if((refs & DB_SAVE_BOTH) == 0)
	    {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	    }
		
		// Given a database, a persistent object and a request other than references only, there is
		// nothing to insert. For example, dbSave(db, DB_SAVE_BOTH) on a stored object is a no-op, while
		// dbSave(null, DB_SAVE_BOTH) updates the row and dbSave(db, DB_SAVE_ASSOCIATIONS) rewrites only the references.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// already persistent, nothing to do

		} else
		{
			// save object itself

			if (tresosDB == null)
			{
				// no tresos database, take the one already set
				tresosDB = m_tresosDB;
			} else
			{
				// save new tresos database
				m_tresosDB = tresosDB;
			}
			// parent tresos database check
			IEntity parentEntity = (IEntity) modelGetParent();
			// The parent must live in the same database the object is saved to, or error 6 is
			// thrown.
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(
						TresosDBException.CODE_DATABASE,
						"Parent element is not part of the database");
			}
			// get database accessor
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// check for transaction
			boolean hasTransaction = accessor.hasTransaction();
			try
			{

				if (!hasTransaction)
				{
					accessor.beginTransaction();
				}

				// attempt insert first if it's not set, else update
				if (refs == DB_SAVE_ASSOCIATIONS)
				{
		            // must be set because of protocol, otherwise could not have
		            // wandered from there
		            if (m_dbId < 0)
		                throw new TresosDBException(TresosDBException.CODE_STATE,
		                        "Entity is not persistent");

					// Reference saves need an existing row id, which the check above ensures.
					dbSaveAccessPoint( DB_SAVE_ASSOCIATIONS );
					dbSaveAccessCountSet( DB_SAVE_ASSOCIATIONS );
				} else if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("AccessCount_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"AccessCount_insertSingleAttributes",
											accessor.createInsertRow(
													"SWC2_AccessCount",
													null, new String[]
													{ s_attrValue }));
						}

						// An invalid value is stored as SQL NULL, which dbLoad turns back into the
						// invalid state.
						if (this.isValueValid())
						{
							insertSingleAttributes.setLong(1,
									this.getValue());
						} else
						{
							insertSingleAttributes.setNull(1,
									java.sql.Types.INTEGER);
						}
						// The insert must report exactly one row. Otherwise the error is queued,
						// and the finally block rolls back the transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
						    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
						}
						
						// The new row id is read right after the insert and before anything else
						// runs on this accessor.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
					}

					// Delete or insert custom attributes. Since we do not know if they changed, we simply delete first
					// and insert always.
					dbSaveCustomAttributes();

					// The object is cached only once it has an id, since the cache is keyed by id.
					accessor.getPersistentEntityCache().addEntity(this);

					// References can be written only now, because they need this row's id.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveAccessPoint( DB_SAVE_ASSOCIATIONS );
						dbSaveAccessCountSet( DB_SAVE_ASSOCIATIONS );
					}
				} else
				{
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("AccessCount_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"AccessCount_updateSingleAttributes",
											accessor.createUpdateRow(
													"SWC2_AccessCount", "ID", null,
													new String[] { s_attrValue }));
						}

						if (this.isValueValid())
						{
							updateSingleAttributes.setLong(1,
									this.getValue());
						} else
						{
							updateSingleAttributes.setNull(1,
									java.sql.Types.INTEGER);
						}
						// Parameter 1 is the value and parameter 2 is the row id, matching
						// createUpdateRow with a single attribute.
						updateSingleAttributes.setLong(2, this.m_dbId);
						// Zero or several updated rows count as failure, and the error is queued
						// instead of thrown.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of SWC2_AccessCount"));
                            return;
						}
					} catch (TresosDBException e)
					{
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
					}
				}

				// A transaction started here is committed only after every step succeeded. Each
				// early return leaves it open for the finally block.
				if (!hasTransaction)
				{
					accessor.commitTransaction();
				}
			} catch (SQLException e)
			{
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
			} finally
			{
				// rollback if there is no transaction but we set one earlier
				if (!hasTransaction && accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	//==========================================================================
	// dbDelete                                                                .
	//==========================================================================
	
	/**
	 * Deletes this element from the database. Its references are unset first. After this method has been
	 * executed the element is no longer persistent and its id is invalid.
	 * 
	 * After the execution a call to this method will have no effect.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// do not delete non-persistent or already deleted elements
		if(dbIsPersistent() == false)
		{
			return;
		}
		
		// unset connections
		unsetAllAccessPoint();

		unsetAllAccessCountSet();
				
		// Unsetting the parent may already have deleted this entity.
		if(dbIsPersistent() == false)
		{
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		
		// delete the element
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		// check for transaction
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AccessCount_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"AccessCount_removeSingleAttributes",
					    	accessor.deleteRowById("SWC2_AccessCount", "ID"));
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				// The number of deleted rows is not checked. Statement errors are queued and the
				// commit below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			}catch(TresosDBException e)
			{
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
			
		} catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback if there is no transaction but we set one earlier 
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// finally remove this element from the cache of the accessor
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// and from the tresosdb
		this.m_tresosDB = null;
		
		// and invalidate id
		m_dbId = -1;

	}

	//==========================================================================
	// dbGetFactory                                                            .
	//==========================================================================
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	private IAbstractAccessPoint m_accessPoint = null;
	private IAccessCountSet m_accessCountSet = null;
	
	//==========================================================================
	// Attribute Value                                                         .
	//==========================================================================
	
	@Override
	public synchronized void setValue(long value) throws TresosDBException
	{
		m_value = value;
		// Marking the value valid comes before the save, so the row receives the number instead of
		// NULL.
		m_validMask |= 0x01;
		
		// Save element to database
		dbSave();
		
	}
	
	@Override
	public synchronized long getValue()
	{
		return m_value;
	}
	
	@Override
	public synchronized long getValidValue() throws TresosDBException
	{
		 if(isValueValid() == false)
		 {
			 // Callers that need a value get an exception instead of the stale number kept in
			 // m_value.
			 throw newInvalidQueryException("Value");
		 }
		 return getValue();
	}
	
	@Override
	public synchronized boolean isValueValid()
	{
		return ((m_validMask & 0x01) == 0x01);
	}
	
	@Override
	public synchronized boolean isValueOptional()
	{
		return true;
	}

	@Override
	public synchronized void setValueInvalid() throws TresosDBException
	{
		// Invalidate
		m_validMask &= ~0x01;

		// Save element to database
		dbSave();
	}

	
	//==========================================================================
	// Association accessPoint                                                    .
	//==========================================================================
	
	/** 
	 * Sets the association to the referenced element; forwards to setAccessPoint.
	 */
	protected void setAccessPoint_(IAbstractAccessPoint accessPoint)
	{
		setAccessPoint(accessPoint);
	}
	
	protected AbstractAccessPoint getAccessPoint_() 
	{
		// Checks for loading from DB
		dbLoadAccessPoint( false );
		checkAccessPoint();
		// The cast assumes the referenced object is an AbstractAccessPoint.
		return (AbstractAccessPoint) m_accessPoint;
	}
	
	/**
	 * Sets a reference to the referenced IEntity in the database.
     * 
     * @param accessPoint an instance of the referenced class.
	 * @throws TresosDBException
	 */
	@Override 
	public void setAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException
	{
		// Checks for loading from DB
		dbLoadAccessPoint( false );
		if(m_accessPoint == accessPoint) {
			return;
		}
		checkSetAccessPoint(accessPoint);

		if(m_accessPoint != null)
		{
			// The old column value is cleared before the new one is written, because
			// dbSetAccessPoint writes only while the written flag is false.
			dbUnsetAccessPoint(m_accessPoint);
		}
		m_accessPoint = accessPoint;
		if(m_accessPoint != null)
		{
			dbSetAccessPoint(m_accessPoint);
		}
	}
	
	/**
	 * Check if the referenced element can be set properly.
	 * 
	 * @param accessPoint
	 *            the AbstractAccessPoint to set
	 * @throws TresosDBException
	 */
	private void checkSetAccessPoint(IAbstractAccessPoint accessPoint)
			throws TresosDBException
	{
		// Setting null always allowed.
		if(accessPoint == null)
		{
			return;
		}
		// referenced element is located in another TresosDB
		if (this.dbGetTresosDB() != null
				&& accessPoint.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != accessPoint.dbGetTresosDB())
		{
			// References may not cross databases. A side not yet in any database is accepted.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears the reference to any link in the database.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllAccessPoint() throws TresosDBException
	{
		setAccessPoint(null);
	}
	
	/**
	 * 
	 * @return The associated IAbstractAccessPoint.
	 * @throws TresosDBException
	 */
	@Override
	public IAbstractAccessPoint getAccessPoint() throws TresosDBException 
	{
		dbLoadAccessPoint( false );
		checkAccessPoint();
		return m_accessPoint;
	}
	
	/**
	 * Returns the referenced IAbstractAccessPoint if it is valid.
     *
     * @return the referenced IAbstractAccessPoint.
	 * @throws TresosDBException if instance is not valid.
	 */
	@Override
	public IAbstractAccessPoint getValidAccessPoint() throws TresosDBException
	{
		if(!isAccessPointValid())
		{
			throw newInvalidQueryException("AccessPoint");
		}
		return getAccessPoint();
	}
	
	/**
	 * The referenced class is valid if it has been inserted
	 * into the database for sure. If the argument of the method 
	 * 'setAccessPoint' is null then this method returns false.
	 *
	 * @return true if referenced class is valid.
	 * @throws TresosDBException 
	 */
	@Override
	public boolean isAccessPointValid() throws TresosDBException
	{
        dbLoadAccessPoint( false );
		checkAccessPoint();
		return m_accessPoint != null;
	}
	
	/**
	 * The referenced class is always optional, returns true.
	 *
	 * @return true if the referenced class is optional.
	 */
	@Override
	public boolean isAccessPointOptional()
	{
		return true; 
	}

	/**
	 * Sets the reference to null if this entity is persistent but the associated instance is not.
	 * 
	 * @throws TresosDBException
	 */
	private void checkAccessPoint() throws TresosDBException
	{
		// A referenced element that is no longer persistent is dropped, and its column is set back
		// to NULL.
		if(dbIsPersistent() && m_accessPoint != null && m_accessPoint.dbIsPersistent() == false)
		{
			setAccessPoint(null);
		}
	}
	
	private void dbSetAccessPoint(IAbstractAccessPoint accessPoint)
			throws TresosDBException
	{
		dbSetAccessPoint(accessPoint, DB_SAVE_BOTH);
	}

    /**
     * This is true while the foreign-key column holds the current reference. It prevents writing
     * the same id again and tells dbUnsetAccessPoint whether there is anything to clear.
     */
    private boolean m_dbIsSetAccessPoint = false;
    
    private void dbSetAccessPoint(IAbstractAccessPoint accessPoint, int ref)
			throws TresosDBException
    {
    	// synchronize on the accessor
    	if(dbIsPersistent())
    	{
	    	DatabaseAccessor accessor = 
	    		m_tresosDB.getDatabaseAccessor();
	    	synchronized (accessor) 
	    	{
	            // A column can hold only an existing id, so referencing an unsaved access point
	            // throws error 8.
	            if(accessPoint.dbIsPersistent() == false)
	            {
	                // not persistent objects cannot be referenced
	                throw new TresosDBException(TresosDBException.CODE_STATE,
	                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AccessCount", "accessPoint", getNearestIdentifiableAsPath(),
	                                "IAbstractAccessPoint"));
	            }
		    	
				// set if not set already
				if(!m_dbIsSetAccessPoint)
				{
					// get id
			        long otherId = accessPoint.dbGetId();
			
				    PreparedStatement query;
				    query = accessor.getPreparedStatement("AccessCount_dbSetAccessPoint");
			        try
			        {
				        if(query == null)
				        {
				            // This statement name is shared with dbUnsetAccessPoint, which binds
				            // NULL instead of an id. Both must build the same update SQL.
				            query = accessor.createPreparedStatement("AccessCount_dbSetAccessPoint",
				                accessor.createUpdateRow("SWC2_AccessCount", "ID", null,
				                        new String[] {"AccessCount_AccessPoint_ID"}));
						}
				        query.setLong(1, otherId);
				        query.setLong(2, this.m_dbId);
				        dbExecuteUpdate( query );
					
				        // The flag is set only after a successful update. On failure it stays
				        // false, so the next save tries again.
				        m_dbIsSetAccessPoint = true;
				    } catch (SQLException e) {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    } catch (TresosDBException e)
				    {
				    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    }	
				}
			}
    	}
	}
    
    private void dbUnsetAccessPoint(IAbstractAccessPoint accessPoint) 
    {
    	// synchronize on the accessor
    	if(dbIsPersistent()) 
    	{
	    	if(m_dbIsSetAccessPoint)
	    	{
		    	DatabaseAccessor accessor = 
		    		m_tresosDB.getDatabaseAccessor();
		    	synchronized (accessor) 
		    	{
		    	    PreparedStatement query;
			        query = accessor.getPreparedStatement("AccessCount_dbSetAccessPoint");
			        try
			        {
			            if(query == null)
			            {
			                query = accessor.createPreparedStatement("AccessCount_dbSetAccessPoint",
			                    accessor.createUpdateRow("SWC2_AccessCount", "ID", null,
			                        new String[] {"AccessCount_AccessPoint_ID"}));
			            }
			            query.setNull(1, java.sql.Types.INTEGER);
			            query.setLong(2, this.m_dbId);
			            dbExecuteUpdate( query );
			
			        } catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        } catch (TresosDBException e)
			        {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        }	
		    	}
	    	}
    	}
    	
    	// Reset the flag
    	m_dbIsSetAccessPoint = false;
	}

	protected void dbLoadAccessPoint( final boolean recurse )
	{
		if(dbIsPersistent())
		{
	// Lock the DatabaseAccessor to avoid race conditions. 
    	DatabaseAccessor accessor = 
    		m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = 
    		accessor.getPersistentEntityCache();
    	synchronized (accessor) 
    	{
            // Only load once if recurse = false OR force loading if recurse = true
            if(recurse == true || cache.isLoaded(dbGetType(), 0)==false)
            {
				// The Attributes 'category', 'uuid', 'shortName', 'returnValueProvision', 'timeout', 'scope',
				// 'swImplPolicy' are mapped by the database.
				final List<String> dbLoadAttributesAccessPoint = Arrays.asList(
						new String[]{
								 "category" 
								,"uuid" 
								,"shortName" 
								,"returnValueProvision" 
								,"timeout" 
								,"scope" 
								,"swImplPolicy" 
						}
				);

                // use local query
    	        PreparedStatement query;
    	        query = accessor.getPreparedStatement("AccessCount_dbLoadAccessPoint");
    	        try
    	        {
    	            if(query == null)
    	            {
    	                // This joins all access points to every AccessCount that references one,
    	                // and the referring AccessCount ID is the last column. One query serves
    	                // the whole class.
    	                query = accessor.createPreparedStatement("AccessCount_dbLoadAccessPoint",
    	                    accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint",
			                    		"ID", "AbstractAccessPoint_Type", "SWC2_AccessCount",
			                    			"ID", "AccessCount_AccessPoint_ID",
			                    			dbLoadAttributesAccessPoint.toArray(
				                				new String[dbLoadAttributesAccessPoint.size()]))
    	                    );
    	            }
					List<Pair<Long, IAbstractAccessPoint>> referencedIds = new ArrayList<Pair<Long, IAbstractAccessPoint>>();
					AbstractAccessPoint.dbClassLoadAbstractAccessPoint( m_tresosDB, query, 
				        dbLoadAttributesAccessPoint,
				        recurse, referencedIds );
		
					// We set the reference just for the entities we have loaded.
					IAccessCount other;
					long id;
					// This boolean prevents repeated try to load the entity again and again
					boolean isDbClassLoadAccessCount = false;
					// This object starts from null, so it keeps no stale reference if no row
					// refers to it.
					m_accessPoint = null;
				    for(Pair<Long, IAbstractAccessPoint> referencedId : referencedIds)
				    {
						// referencedId: 
						// 1st: the ID of the referencing AccessCount
						// 2nd: the referenced access point
				        id = referencedId.getFirst();
				        other = (IAccessCount) cache.getEntity(dbGetType(), id);
				        // An uncached referrer triggers one full load of all AccessCount rows. The
				        // flag prevents repeating it for each further miss.
				        if( other == null && ! isDbClassLoadAccessCount)
				        {
				            // We have not loaded all referencing entities of the referenced entity.
				            // Thus load all to get all entities which can be found in the cache.
					        dbClassLoadAccessCount( m_tresosDB, false );
				            isDbClassLoadAccessCount = true;
					        other = (IAccessCount) cache.getEntity(dbGetType(), id);
				        }
					    // Every cached AccessCount named by a row gets its reference. For example,
					    // rows (7, A) and (9, B) set A on entity 7 and B on entity 9.
					    if(other instanceof AccessCount )
					    {
				       		((AccessCount) other).m_accessPoint = referencedId.getLast();
				       		// Referenced object already known, so we can set flag 
				       		((AccessCount) other).m_dbIsSetAccessPoint = true;
					    }
				    } //for(Pair<Long, IAbstractAccessPoint> referencedId : referencedIds)
				    // The loaded flag is set only after a successful load. On an error it stays
				    // unset and the next access retries.
				    cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e)
				{
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()) );
				}
				
            }
		  } //synchronized
		} //dbIsPersistent
	}

	protected void dbSaveAccessPoint(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_accessPoint != null) {
			// The write happens only while the written flag is false, so a repeated save does not
			// touch the column again.
			dbSetAccessPoint(m_accessPoint, ref);
		}
	}

	
	//==========================================================================
	// Association accessCountSet                                                    .
	//==========================================================================
	
	/** 
	 * Sets the association to the referenced element; forwards to setAccessCountSet.
	 */
	protected void setAccessCountSet_(IAccessCountSet accessCountSet)
	{
		setAccessCountSet(accessCountSet);
	}
	
	protected AccessCountSet getAccessCountSet_() 
	{
		// Checks for loading from DB
		dbLoadAccessCountSet( false );
		return (AccessCountSet) m_accessCountSet;
	}
	
	/**
	 * Sets a reference to the referenced IEntity in the database.
     * It also sets the reference in the inverse direction by
     * calling the appropriate set-method in the referenced IEntity.
     * 
     * @param accessCountSet an instance of the referenced class.
	 * @throws TresosDBException
	 */
	@Override 
	public void setAccessCountSet(IAccessCountSet accessCountSet) throws TresosDBException
	{
		// Checks for loading from DB
		dbLoadAccessCountSet( false );
		if(m_accessCountSet == accessCountSet) {
			return;
		}
		checkSetAccessCountSet(accessCountSet);
		nonRecursiveSetAccessCountSet(accessCountSet);
	}
	
	/**
	 * Check if the referenced element can be set properly.
	 * 
	 * @param accessCountSet
	 *            the AccessCountSet to set
	 * @throws TresosDBException
	 */
	private void checkSetAccessCountSet(IAccessCountSet accessCountSet)
			throws TresosDBException
	{
		// Setting null always allowed.
		if(accessCountSet == null)
		{
			return;
		}
		// entity has no parent and is tried to put into a DB
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// referenced element is located in another TresosDB
		if (this.dbGetTresosDB() != null
				&& accessCountSet.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != accessCountSet.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	public void nonRecursiveSetAccessCountSet(IAccessCountSet accessCountSet) throws TresosDBException
	{
		// Checks for loading from DB
		dbLoadAccessCountSet( false );
		// Returning on an unchanged container keeps the two sides from adding or removing each
		// other twice.
		if(m_accessCountSet == accessCountSet) {
			return;
		}
		// old reference
		IAccessCountSet old = m_accessCountSet;
		
		if (old instanceof AccessCountSet)
		{
			((AccessCountSet) old).nonRecursiveRemoveAccessCount(this);
		}
		// the new container is null, remove TresosDB and do some
		// consistency checks
		if (accessCountSet == null)
		{
			m_accessCountSet = null;
			// delete this element from the database
			dbUnsetAccessCountSet(old);
			// set TresosDB null
			dbSetTresosDB(null);
		}

		m_accessCountSet = accessCountSet;

		// set the new one
		if (m_accessCountSet != null)
		{
			if(m_accessCountSet instanceof AccessCountSet )
			{
				((AccessCountSet) m_accessCountSet).nonRecursiveAddAccessCount( this );
			}
			// copy TresosDB reference
			dbSetTresosDB(m_accessCountSet.dbGetTresosDB());
			
			// save new object to database
			dbSetAccessCountSet(m_accessCountSet);
		}
	}

	/**
	 * Clears the reference to any link in the database.
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllAccessCountSet() throws TresosDBException
	{
		setAccessCountSet(null);
	}
	
	/**
	 * 
	 * @return The associated IAccessCountSet.
	 * @throws TresosDBException
	 */
	@Override
	public IAccessCountSet getAccessCountSet() throws TresosDBException 
	{
		dbLoadAccessCountSet( false );
		return m_accessCountSet;
	}
	
	/**
	 * Returns the referenced IAccessCountSet if it is valid.
     *
     * @return the referenced IAccessCountSet.
	 * @throws TresosDBException if instance is not valid.
	 */
	@Override
	public IAccessCountSet getValidAccessCountSet() throws TresosDBException
	{
		if(!isAccessCountSetValid())
		{
			throw newInvalidQueryException("AccessCountSet");
		}
		return getAccessCountSet();
	}
	
	/**
	 * The referenced class is valid if it has been inserted
	 * into the database for sure. If the argument of the method 
	 * 'setAccessCountSet' is null then this method returns false.
	 *
	 * @return true if referenced class is valid.
	 * @throws TresosDBException 
	 */
	@Override
	public boolean isAccessCountSetValid() throws TresosDBException
	{
		return getAccessCountSet() != null;
	}
	
	/**
	 * The referenced class is always optional, returns true.
	 *
	 * @return true if the referenced class is optional.
	 */
	@Override
	public boolean isAccessCountSetOptional()
	{
		return true; 
	}
	private void dbSetAccessCountSet(IAccessCountSet accessCountSet)
			throws TresosDBException
	{
		dbSetAccessCountSet(accessCountSet, DB_SAVE_BOTH);
	}

    private void dbSetAccessCountSet(IAccessCountSet accessCountSet, int ref)
			throws TresosDBException
    {
    	// nothing is stored on this side of the association
	}
    
    private void dbUnsetAccessCountSet(IAccessCountSet accessCountSet) throws TresosDBException
    {
    	// Referring entities get deleted
		dbDelete();
	}

	protected void dbLoadAccessCountSet( final boolean recurse )
	{
		if(dbIsPersistent())
		{
	// Lock the DatabaseAccessor to avoid race conditions. 
    	DatabaseAccessor accessor = 
    		m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = 
    		accessor.getPersistentEntityCache();
    	synchronized (accessor) 
    	{
            // Only load once if recurse = false OR force loading if recurse = true
            if(recurse == true || cache.isLoaded(dbGetType(), 1)==false)
            {
				// The Attributes 'countProfile' are mapped by the database.
				final List<String> dbLoadAttributesAccessCountSet = Arrays.asList(
						new String[]{
								 "countProfile" 
						}
				);

                // use local query
    	        PreparedStatement query;
    	        query = accessor.getPreparedStatement("AccessCount_dbLoadAccessCountSet");
    	        try
    	        {
    	            if(query == null)
    	            {
    	                query = accessor.createPreparedStatement("AccessCount_dbLoadAccessCountSet",
    	                    accessor.createSelectIdsFromJoin("SWC2_AccessCountSet",
			                    		"ID", null, "SWC2_AccessCount",
			                    			"ID", "AccessCount_AccessCountSet_ID",
			                    			dbLoadAttributesAccessCountSet.toArray(
				                				new String[dbLoadAttributesAccessCountSet.size()]))
    	                    );
    	            }
					List<Pair<Long, IAccessCountSet>> referencedIds = new ArrayList<Pair<Long, IAccessCountSet>>();
					AccessCountSet.dbClassLoadAccessCountSet( m_tresosDB, query, 
				        dbLoadAttributesAccessCountSet,
				        recurse, referencedIds );
		
					// We set the reference just for the entities we have loaded.
					IAccessCount other;
					long id;
					// This boolean prevents repeated try to load the entity again and again
					boolean isDbClassLoadAccessCount = false;
					m_accessCountSet = null;
				    for(Pair<Long, IAccessCountSet> referencedId : referencedIds)
				    {
						// referencedId: 
						// 1st: the ID of the referencing AccessCount
						// 2nd: the referenced AccessCountSet
				        id = referencedId.getFirst();
				        other = (IAccessCount) cache.getEntity(dbGetType(), id);
				        if( other == null && ! isDbClassLoadAccessCount)
				        {
				            // We have not loaded all referencing entities of the referenced entity.
				            // Thus load all to get all entities which can be found in the cache.
					        dbClassLoadAccessCount( m_tresosDB, false );
				            isDbClassLoadAccessCount = true;
					        other = (IAccessCount) cache.getEntity(dbGetType(), id);
				        }
					    // Only the in-memory reference is set. Nothing is written back.
					    if(other instanceof AccessCount )
					    {
				       		((AccessCount) other).m_accessCountSet = referencedId.getLast();
					    }
				    } //for(Pair<Long, IAccessCountSet> referencedId : referencedIds)
				    cache.setLoaded(dbGetType(), 1);

				} catch (TresosDBException e)
				{
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()) );
				}
				
            }
		  } //synchronized
		} //dbIsPersistent
	}

	protected void dbSaveAccessCountSet(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_accessCountSet != null) {
			dbSetAccessCountSet(m_accessCountSet, ref);
		}
	}

	
	//==========================================================================
	// ModelNode                                                                 .
	//==========================================================================
	
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class,
				IAUTOSAR.class,
				IAccessCountSet.class,
				IEcuResourceEstimation.class,
				IImplementation.class,
				IResourceConsumption.class,
				ISystem.class,
				ISystemMapping.class);
	}
	
	@Override 
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// The parent is taken only from the AccessCountSet association. Without one, this element
		// counts as a root.
		parent = (IClassEntity) getAccessCountSet();
		if(parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override 
	public IClassEntity newInstance()
	{
		return new AccessCount();
	}
	
	@Override 
	public String modelGetName(IClassEntity entity)
	{
		// No name
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// AccessCount has no child roles, so every child operation below rejects any name with
		// error 2.
		return false;
	}
	
	@Override 
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	@Override 
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override 
	public List<IClassEntity> modelGetChilds(java.lang.String childName)
	{
		return new LinkedList<IClassEntity>();
	}
	
	@Override 
	public void modelAddChild(java.lang.String childName, IClassEntity child)
	{
		switch(childName)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + childName);
		}
	}
	
	@Override 
	public void modelRemoveChild(java.lang.String childName, IClassEntity child)
	{
		switch(childName)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + childName);
		}
	}
	    
    @Override 
	public boolean modelIsSingleValueChild(java.lang.String childName)
	{
        switch(childName)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        			"Unknown child type " + childName);
        }
	}
    
	@Override 
	public boolean modelIsChildAtpSplitable(java.lang.String childName)
    {
        switch(childName)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        			"Unknown child type " + childName);
        }
    }
    
    @Override 
    public boolean modelIsChildOrdered(java.lang.String childName)
    {
        switch(childName)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        			"Unknown child type " + childName);
        }
    }
	
	
    
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(java.lang.String childName)
    {
        switch(childName)
        {
        default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        			"Unknown child type " + childName);
        }
    }
    
    @Override 
    public List<java.lang.String> modelGetReferenceNames()
    {
    	// The list is built lazily once per class and shared, so it is made unmodifiable.
    	if(s_modelReferenceNames == null)
    	{
    		List<String> modelReferenceNames = Arrays.asList(
    				new String[] {
    						"accessPoint",
    				});
    		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}
		return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences()
    {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
    	
		if(getAccessPoint() != null) {
			results.add((IClassEntity) getAccessPoint());
		}
		return results;
	}
    
    @Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPoint":
			if (getAccessPoint() != null) {
				results.add((IClassEntity) getAccessPoint());
			}

			return results;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}
	
    @Override
	public boolean modelIsReferenceAtpSplitable(String name)
    {
    	switch(name)
    	{
    		case "accessPoint":
    			return false;
    		
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown reference type " + name);
      	}
    }
    
    @Override 
    public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "accessPoint":
				return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown reference type " + name);
		  	}
	}
    
    @Override 
    public boolean modelIsReferenceOrdered(String name)
    {
    	switch(name)
    	{
    		case "accessPoint":
    			return false;
    		
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown reference type " + name);
      	}
    }
    
    @Override 
    public void modelAddReference(String name, IClassEntity ref)
    {
    	switch(name)
    	{
    		case "accessPoint":
			// The argument must be an IAbstractAccessPoint. Any other type throws error 2 instead
			// of clearing the reference.
			if(ref instanceof IAbstractAccessPoint )
			{
				setAccessPoint((IAbstractAccessPoint) ref);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"ref is not derived from " + IAbstractAccessPoint.class.getSimpleName());
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown association " + name);
    	}
    }
    
    @Override 
    public void modelRemoveReference(String name, IClassEntity ref)
    {
    	switch(name)
    	{
    		case "accessPoint":
			if(ref instanceof IAbstractAccessPoint )
			{
				// The argument is only type-checked. Whatever reference is currently set is
				// cleared.
				setAccessPoint(null);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"ref is not derived from " + IAbstractAccessPoint.class.getSimpleName());
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown association " + name);
    	}
    }
    
    @Override 
    public boolean modelIsSingleValueReference(String name)
    {
    	switch(name)
    	{
    		case "accessPoint":
    			return true;
    		
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown association " + name);
    	}
    }

	private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
    	switch(name)
    	{
		case "accessPoint":
			return IAbstractAccessPoint.class;

    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown association " + name);
    	}
    }
    		
    @Override 
    public List<java.lang.String> modelGetAttributeNames()
    {
    	if(s_modelAttributeNames == null)
    	{
    		List<String> modelAttributeNames = Arrays.asList(
    				new String[] {
						"value",
    				});
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
		return s_modelAttributeNames;
    }
    
    @Override 
    public List<Object> modelGetAttribute(java.lang.String attrName)
    {
    	List<Object> results = new LinkedList<Object>();
    	switch(attrName)
    	{
    		case "value" :
    			// An invalid value yields an empty list, not an entry for 0.
    			if(isValueValid()) 
    			{
					results.add(Long.valueOf(getValue()));
    			}
				return results;		
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown attribute " + attrName);
    	}
    }
    
    public List<Object> modelGetAttributes()
    {
    	List<Object> results = new LinkedList<Object>();
    	
			if(isValueValid()) 
			{
				results.add(Long.valueOf(getValue()));
			}
		return results;
	}
    
    @Override 
    public void modelAddAttribute(java.lang.String attrName, Object value)
    {
    	switch(attrName)
    	{
		    case "value":
		    	// The cast means the value must be a Long. null fails on unboxing and any other
		    	// type fails the cast.
		    	this.setValue((Long) value);
		    	return;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown attribute " + attrName);
    	}
    }
    
    @Override 
    public void modelRemoveAttribute(java.lang.String attrName, Object value)
    {
    	switch(attrName)
    	{
		    case "value":
		    	// The argument is ignored, and removing just marks the value invalid.
		    	this.setValueInvalid();
		    	return;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown attribute " + attrName);
    	}
    }
    
    @Override 
    public boolean modelIsSingleValueAttribute(String name)
    {
    	switch(name)
    	{
		    case "value":
		    	return true;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown attribute " + name);
    	}
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
    	switch(name)
    	{
		    case "value":
		    	return long.class;
    		default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
    					"Unknown attribute " + name);
    	}
    }

	//==========================================================================
	// verify                                                                  .
	//==========================================================================

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
        // Only AbstractVerifier can check this type. A null or other verifier only adds a status
        // entry, and only if a status object is given.
        if(verifier instanceof AbstractVerifier)
        {
        	((AbstractVerifier)verifier).verifyAccessCount(this, status);
        } else
        if(verifier == null)
        {
             if(status != null)
             {
                 status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCount"));
             }
        } else
        {
             if(status != null)
             {
                 status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCount"));
             }
        }
    }
    
    //==========================================================================
    // Attribute definitions                                                   .
    //==========================================================================
    
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the fixed name "AccessCount" within the
		// factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AccessCount");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AccessCount", attributeName);
	}
}
