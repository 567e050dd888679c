package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 
 * This class provides the internal implementation for IDiagnosticParameterIdent
 */
public class DiagnosticParameterIdent
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticParameterIdent, IConstants, IModelElementNames
{
	/*
	 *  This constructor is used by the database layer. It should not be used manually.
	 */
	protected
	DiagnosticParameterIdent()
	{
		//databaseLayer has to fill its attributes
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * This is the main constructor of this class and can be used to create a valid instance of this class.
	 * @param shortName the short name of the new instance
	 */
	public
	DiagnosticParameterIdent(String shortName)
	{
		// An ident always starts with a non-empty short name and a fresh random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * This method is internally used for storing its elements in the database
	 * 
	 * @return the class type of the object containing this implementation
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The interface is the public class type. dbGetType returns the implementation class,
		// which keys the entity cache and its loaded flags.
		return IDiagnosticParameterIdent.class;
	}	

	@Override
	public Class<?> dbGetType()
	{
		return DiagnosticParameterIdent.class;
	}

	/** @deprecated this constructor is only used by the automatic loading process of the databaselayer. It should not be instantiated explicitely.
	 * @param tresosDB the tresosDB object used by this object.
	 * @param id the id of the object
	 */
	@Deprecated
	public
	DiagnosticParameterIdent(TresosDB tresosDB, long id)
	{
		// The database and id are set before dbLoad, which throws if either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/** @deprecated this constructor is only used by the automatic loading process of the databaselayer. It should not be instantiated explicitely.
	 * @param tresosDB the tresosDB object used by this object.
	 * @param id the id of the object
	 * @param result the queryresult holding the loaded attributes
	 * @param attributes the attributenames of the attributes to be loaded from the queryresult. A <code>null</code> value for this parameter indicates, that the databaselayer should load this object with its own query.
	 */
	@Deprecated
	public
	DiagnosticParameterIdent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * This method is invoked automatically by the databaselayer when adding this object from the specified <code>tresosDB</code>. It should not be used manually.
	 * @param tresosDB the tresosDB object used by this object.
	 */
	@Override
	public void
	dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check ends the walk early, so passing the same TresosDB again does not
		// revisit the children.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_subElements != null)
		{
			// Children follow this entity into the new TresosDB.
			for (IDiagnosticParameterElement child : m_subElements.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	/** 
	 * This method can be used to load the elements of this class from the database.
	 * 
	 * @param tresosDB the TresosDB object where the elements of this class are stored.
	 * @param recurse if <code>true</code> the method will load this class and all its referenced objects from the database. 
	 *                If <code>false</code> only the elements of this class will be loaded and neither the containment hierarchy nor the referenced objects will be loaded.
	 * @throws TresosDBException if an error occurs during load 
	 * @return A linked HashSet containing IDiagnosticParameterIdent objects that represent the loaded elements.
	 */
	public static LinkedHashSet<IDiagnosticParameterIdent>
	dbClassLoadDiagnosticParameterIdent(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once and then reused by name.
		PreparedStatement ids = accessor.getPreparedStatement("DiagnosticParameterIdent_selectIds");
		if (ids == null)
			ids = accessor.createPreparedStatement("DiagnosticParameterIdent_selectIds", accessor.createSelectIds("DIA2_DiagnosticParameterIdent", "ID", null, null));
		// Loads every row of the table.
		return dbClassLoadDiagnosticParameterIdent(tresosDB, ids, null, recurse);
	}

	/** 
	 * This method is used internally for loading elements from the database.
	 * 
	 * @param tresosDB the tresosDB where the elements of this class are stored.
	 * @param id the id of an element of IDiagnosticParameterIdent
	 * @param recurse if <code>true</code> the method will load this class and all its referenced objects from the database. 
	 *                If <code>false</code> only the elements of this class will be loaded and neither the containment hierarchy nor the referenced objects will be loaded.
	 * @throws TresosDBException if an error occurs during load 
	 * @return A IDiagnosticParameterIdent object that represents the loaded element.
	 */
	public static IDiagnosticParameterIdent
	dbClassLoadDiagnosticParameterIdent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ids = accessor.createPreparedStatement("DiagnosticParameterIdent_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticParameterIdent", "ID", null, null));
		try
		{
			ids.setLong(1, id);
		}
		catch (SQLException e)
		{
            // On failure the error is queued and null is returned rather than thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticParameterIdent> loadedClasses = dbClassLoadDiagnosticParameterIdent(tresosDB, ids, null, recurse);
		// Returns the first loaded ident, or null when the id has no row or the query failed.
		return (((loadedClasses != null) && (loadedClasses.size()>0))?loadedClasses.iterator().next():null);
	}


    /** 
	 * This method is used internally by the databaselayer to handle asynchronically added data.
	 * 
	 * @param tresosDB the TresosDB where the elements of this class are stored.
	 * @param statement the query which should be used for the load.
	 * @param attributes the attributes which should be selected
	 * @param recurse if <code>true</code> the method will load this class and all its referenced objects from the database. 
	 *                If <code>false</code> only the elements of this class will be loaded and neither the containment hierarchy nor the referenced objects will be loaded.
	 * @return A linked HashSet containing IDiagnosticParameterIdent objects that represent the loaded elements.
	 */
	public static LinkedHashSet<IDiagnosticParameterIdent>
	dbClassLoadDiagnosticParameterIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticParameterIdent(tresosDB, statement, attributes, recurse, null);
	}

    /** 
	 * This method is used internally by the databaselayer to handle asynchronically added data.
	 * 
	 * @param tresosDB the TresosDB where the elements of this class are stored.
	 * @param statement the query which should be used for the load.
	 * @param attributes the attributes which should be selected
	 * @param recurse if <code>true</code> the method will load this class and all its referenced objects from the database. 
	 *                If <code>false</code> only the elements of this class will be loaded and neither the containment hierarchy nor the referenced objects will be loaded.
	 * @return A linked HashSet containing IDiagnosticParameterIdent objects that represent the loaded elements.
	 */
	public static LinkedHashSet<IDiagnosticParameterIdent>
	dbClassLoadDiagnosticParameterIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticParameterIdent>> referingIds)
	{
		LinkedHashSet<IDiagnosticParameterIdent> classes = new LinkedHashSet<IDiagnosticParameterIdent>();
		ResultSet result;
		try  
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is shared, so statement execution and result reading happen under its
			// lock.
			synchronized (accessor)
			{
				result=null;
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
					return classes;
				
				// The referring id is read from the last column of each row, so a query passed
				// with referingIds must put that id last. The value is unused when referingIds is
				// null.
				int columns = (referingIds!=null)?(result.getMetaData().getColumnCount()):-1;
			    while (result.next())
			    {
					IDiagnosticParameterIdent o = dbClassLoadCreateClassDiagnosticParameterIdent(tresosDB, result, attributes);
			    	if (o == null)
			    		continue;
			        classes.add(o);
					if (referingIds!=null)
					{
						// Each pair holds the last-column id and the loaded entity, in row order.
						// dbLoadSubElement compares that id with the owning ident's id.
						referingIds.add(new Pair<Long, IDiagnosticParameterIdent>(new Long(result.getLong(columns)), o));
					}
			    }
		        result.close();
			}
        	// Referenced objects load after the result set is closed, so the nested queries never
        	// share the open cursor.
        	if (recurse)
        	{
        		for (IDiagnosticParameterIdent o : classes)
					((IPersistentEntity)o).dbLoadReferenced();	
        	}
        }	
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
		
        return classes;
	}

    /** 
	 * This method is used internally by the databaselayer to handle asynchronically added data.
	 * 
	 * @param tresosDB the TresosDB where the elements of this class are stored.
	 * @param statement the query which should be used for the load.
	 * @param attributes the attributes which should be selected
	 * @param recurse if <code>true</code> the method will load this class and all its referenced objects from the database. 
	 *                If <code>false</code> only the elements of this class will be loaded and neither the containment hierarchy nor the referenced objects will be loaded.
	 * @return A linked HashMap containing the loaded IDiagnosticParameterIdent objects by their short names.
	 */
	public static LinkedHashMap<String, IDiagnosticParameterIdent>
	dbClassLoadIdentifiableDiagnosticParameterIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticParameterIdent(tresosDB, statement, attributes, recurse, null);
	}

    /** 
	 * This method is used internally by the databaselayer to handle asynchronically added data.
	 * 
	 * @param tresosDB the TresosDB where the elements of this class are stored.
	 * @param statement the query which should be used for the load.
	 * @param attributes the attributes which should be selected
	 * @param recurse if <code>true</code> the method will load this class and all its referenced objects from the database. 
	 *                If <code>false</code> only the elements of this class will be loaded and neither the containment hierarchy nor the referenced objects will be loaded.
	 * @return A linked HashMap containing the loaded IDiagnosticParameterIdent objects by their short names.
	 */
	public static LinkedHashMap<String, IDiagnosticParameterIdent>
	dbClassLoadIdentifiableDiagnosticParameterIdent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticParameterIdent>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticParameterIdent> classes = new LinkedHashMap<>();
		ResultSet result;
		try  
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				result=null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
		            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null)
					return classes;

				int columns = (referingIds!=null)?(result.getMetaData().getColumnCount()):-1;
			    while (result.next())
			    {
					IDiagnosticParameterIdent o = dbClassLoadCreateClassDiagnosticParameterIdent(tresosDB, result, attributes);
			    	if (o == null)
			    		continue;
			        // Keyed by short name, so a later row with the same short name replaces the
			        // earlier one in the map.
			        classes.put(o.getShortName(), o);
					if (referingIds!=null)
					{
						referingIds.add(new Pair<Long, IDiagnosticParameterIdent>(new Long(result.getLong(columns)), o));
					}
			    }
		        result.close();
			}
        	if (recurse)
        	{
        		for (IDiagnosticParameterIdent o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();	
        	}
        }	
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
		
        return classes;
	}

	
	private static IDiagnosticParameterIdent
	dbClassLoadCreateClassDiagnosticParameterIdent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per id. An entity already loaded is returned as is, and
			// its attributes are not re-read from this row.
			IDiagnosticParameterIdent o = (IDiagnosticParameterIdent)((accessor.getPersistentEntityCache().getEntity(DiagnosticParameterIdent.class, id)));
			if (o == null)
			{
				// A null attribute list makes the constructor run its own query instead of reading
				// this row.
				if (attributes == null)
					o = new DiagnosticParameterIdent(tresosDB, id);
				else 
					o = new DiagnosticParameterIdent(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)
		{
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to load direct attributes of the object from the database that
	 * were not loaded with the object in order to save time.
	 * 
	 * @throws TresosDBException if an error occurs during load 
	 */
	@Override
	public boolean
	dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to load direct attributes of the object from the database that
	 * were not loaded with the object in order to save time.
	 * 
	 * @throws TresosDBException if an error occurs during load 
	 */
	public boolean
	dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean own_query = false;
			// A supplied result set is only used together with its attribute list. If either is
			// missing, this object runs its own single-row query by id.
			if ((result == null) || (attributes == null))
			{
				own_query = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticParameterIdent_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DiagnosticParameterIdent_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticParameterIdent", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the only row. If the id has no row, the method returns
					// false and leaves the attributes untouched.
					if ((result==null) || !result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				
			}
			try
			{
				// While this flag is set, dbSave returns at once, so setters applied during the
				// load write nothing back. The finally block clears it on every path.
				m_dbLoop = true;
				int idx;
				// Column 1 of the row is the ID, so the attribute at list position i sits in
				// column i+2. With the default list {"category", "uuid", "shortName"} that gives
				// columns 2, 3 and 4. Each of the three names must be in attributes, because a
				// missing one gives -1+2 = 1, which is the ID column.
				idx = attributes.indexOf("category")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
	
				// Only a result set opened here is closed. A caller's result set stays open
				// because the caller is still iterating its rows.
				if (own_query)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped after each load.
			m_customAttributes = null;

			
			return true;
		}
	}

	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to load the the internal containment tree of the object from the database that
	 * were not loaded with the object in order to save time.
	 * 
	 * @throws TresosDBException if an error occurs during load 
	 */
	@Override
	public void
	dbLoadReferenced() throws TresosDBException
	{
		dbLoadSubElement(false);
		dbLoadDiagnosticParameter(false);
	}

	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to save the object in the database. The object has to be added to a TresosDB to use this method.
	 * @throws TresosDBException if an error occurs while storing
	 */
	@Override
	public void
	dbSave() throws TresosDBException
	{
		// Nothing happens for an entity that is not attached or has no row yet.
		if ((m_tresosDB==null) || (m_dbId < 0))
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to save the object in the database. The object has to be added to a TresosDB to use this method.
	 * @param tresosDB the database where the object should be stored
	 * @throws TresosDBException if an error occurs while storing
	 */
	@Override
	public void
	dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to save the object in the database. The object has to be added to a TresosDB to use this method.
	 * @param tresosDB the database where the object should be stored
	 * @param refs defines how deep children of this object should also be saved. 
	 * @throws TresosDBException if an error occurs while storing
	 */
	@Override
	public void
	dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
			return;
		// An entity that already has a row in one TresosDB cannot be saved into another.
		if ((tresosDB!=null)&&(m_tresosDB!=null)&&(tresosDB!=m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Bit 1 writes this object's own row and links its children; bit 2
		// saves the children's contents. At least one bit is needed. For example, refs = 3 on a
		// new entity inserts the row, links every subElement and then saves them with refs 2.
		if ((refs & DB_SAVE_BOTH)==0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// Saving into a given TresosDB when this entity already has a row does nothing unless refs
		// is exactly 2.
		if ((tresosDB!=null) && (m_dbId >= 0) && (refs!=DB_SAVE_ASSOCIATIONS))
			return;
			
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}	
		
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target TresosDB.
		if ((parentEntity!=null) && (parentEntity.dbGetTresosDB()!=tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
			
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started here is committed or rolled back. When the caller already
		// holds one, this save joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS only saves the children and requires the row to exist already; the own row
			// is not updated.
			if ((refs == DB_SAVE_ASSOCIATIONS))
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				PreparedStatement insert = accessor.getPreparedStatement("DiagnosticParameterIdent_insertSingleAttributes");
				try
				{
					if (insert == null)
						insert = accessor.createPreparedStatement("DiagnosticParameterIdent_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticParameterIdent", null, new String[] {"category", "uuid", "shortName"}));
					if (isCategoryValid())
						insert.setString(1, getCategory());
					else
						insert.setNull(1,  Types.VARCHAR);
					if (isUuidValid())
						insert.setString(2, getUuid());
					else
						insert.setNull(2,  Types.VARCHAR);
					if (isShortNameValid())
						insert.setString(3, getShortName());
					else
						insert.setNull(3,  Types.VARCHAR);
					if (accessor.executeUpdate(insert) != 1)
					{
						// Returning here skips the commit, so the finally block rolls back a
						// transaction begun by this call.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new row's id is fetched right after the insert. From then on m_dbId >= 0
					// marks this entity as saved.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();

				// Registered only once m_dbId is set, since the cache looks entities up by class
				// and id.
				accessor.getPersistentEntityCache().addEntity(this);
				// Links every current subElement to the new row. Children without a row are saved
				// with refs 1 before their link is written.
				dbSaveSubElement(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
				{
					dbSaveSubElement(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticParameter(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement update = accessor.getPreparedStatement("DiagnosticParameterIdent_updateSingleAttributes");
				try
				{
					if (update == null)
						update = accessor.createPreparedStatement("DiagnosticParameterIdent_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticParameterIdent", "ID", null, new String[] {"category", "uuid", "shortName"}));
					if (isCategoryValid())
						update.setString(1, getCategory());
					else
						update.setNull(1,  Types.VARCHAR);
					if (isUuidValid())
						update.setString(2, getUuid());
					else
						update.setNull(2,  Types.VARCHAR);
					if (isShortNameValid())
						update.setString(3, getShortName());
					else
						update.setNull(3,  Types.VARCHAR);

					update.setLong(4, m_dbId);
					if (accessor.executeUpdate(update) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticParameterIdent"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
	        if (!hasTransaction)
		        accessor.commitTransaction();
		}
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
		finally
		{
			// A transaction still open here means the commit was not reached, through an early
			// return or an exception. The changes made in this call are rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
	}

	/** 
	 * This method is used internally by the databaselayer and should not be called manually. 
	 * 
	 * This method is used to remove the object from the database. 
	 * The containment of the object has also to be removed from the containment tree.
	 * The object has to be added to a TresosDB to use this method.
	 * @throws TresosDBException if an error occurs while removing
	 */
	@Override
	public void
	dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// Children and the DiagnosticParameter are detached before the row itself is deleted.
		unsetAllSubElement();
		unsetAllDiagnosticParameter();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement remove = accessor.getPreparedStatement("DiagnosticParameterIdent_removeSingleAttributes");
				if (remove == null)
					remove = accessor.createPreparedStatement("DiagnosticParameterIdent_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticParameterIdent", "ID"));
				remove.setLong(1, m_dbId);
				accessor.executeUpdate(remove);
			}
			catch (TresosDBException e)
			{
				// A failed delete is only queued; the entity is still removed from the cache and
				// reset below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	        if (!hasTransaction)
		        accessor.commitTransaction();
		}
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		

		// After deleting, the entity leaves the cache, and m_dbId = -1 marks it as unsaved, the
		// state dbSave tests with m_dbId < 0.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @return the IFactory implementation for creating instances of the v2 package
	 */
	@Override
	public ITresosDBFactory 
	dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private LinkedHashMap<String, IDiagnosticParameterElement> m_subElements = null;
	private IDiagnosticParameter m_diagnosticParameter = null;

	/**
	 * Replaces all children: each current child is removed, then each given one is added. A null
	 * map leaves no children.
	 */
	protected void
	setSubElements_(Map<String, IDiagnosticParameterElement> subElements)
	{
		Map<String, ? extends IDiagnosticParameterElement> entities = getSubElements();
		if (entities != null)
		{
			for (IDiagnosticParameterElement entity : new ArrayList<IDiagnosticParameterElement>(entities.values()))
				removeSubElement(entity);
		}
		if (subElements != null)
		{
			for (IDiagnosticParameterElement entity : subElements.values())
				addSubElement(entity);
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, DiagnosticParameterElement>
	getSubElements_()
	{
		dbLoadSubElement(false);
		// The cast through Object relies on generic erasure. Every stored child must be a
		// DiagnosticParameterElement for callers of this typed map.
		return (LinkedHashMap<String, DiagnosticParameterElement>)(Object)m_subElements;
	}

	/**
	 * Adds a new subElement to the DiagnosticParameterIdent.
	 * @throws TresosDBException if an error occurs when adding the subElement to the DiagnosticParameterIdent.
	 */
	@Override
	public void
	addSubElement(IDiagnosticParameterElement subElement)
				 throws TresosDBException
	{
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());

		dbLoadSubElement(false);

		// A short name already in use is accepted only when it maps to this very object, which
		// makes a repeated add a no-op. Any other object with that name throws code 1.
		if (m_subElements.containsKey(subElement.getShortName()))
		{
			if (m_subElements.get(subElement.getShortName()) == subElement)
				return;
			IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)m_subElements.get(subElement.getShortName()));
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + subElement.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		
		// Done before the child is linked, so a rejected child leaves this entity unchanged.
		checkAddSubElement(subElement);

		//add the child to the database
		//setting the parent's database object is not required, it is done in nonRecursiveAddSubElement
		((DiagnosticParameterElement)subElement).nonRecursiveSetDiagnosticParameterIdent(this);
	}
	
	/** This method provides a non recursive and non verified way of adding a subElement.
	 *  It can be used for avoiding complexity when the caller method knows that the integrity of the data is ensured.
	 *  @see #addSubElement(IDiagnosticParameterElement)
	 */
	public void
	nonRecursiveAddSubElement(IDiagnosticParameterElement subElement) throws TresosDBException
	{
		// Add subElement to cache. The subElement has to be contained in m_subElements, to not load them again.
		dbLoadSubElement(false);
		// Replaces any entry with the same short name without checks. The database link follows
		// through dbSetSubElement.
		m_subElements.put(subElement.getShortName(), subElement);
		dbSetSubElement(subElement);
		
		// Any change to the child map clears the short name cache.
		clearShortNameCache();
	}

	/**
	 * Checks whether the given subElement may be added as child of this entity.
	 * @param subElement
	 */
	private void
	checkAddSubElement(IDiagnosticParameterElement subElement)
		throws TresosDBException
	{
		if (subElement == null)
			return;

		IClassEntity parent =((IClassEntity)subElement).modelGetParent();
		
		// A child that is in a TresosDB but has no parent is a root there and cannot be moved
		// under this entity.
		if ((subElement.dbGetTresosDB()!= null) && (parent == null))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		
		// When both are attached, they must belong to the same TresosDB.
		if ((dbGetTresosDB() != null) && (subElement.dbGetTresosDB() != null) && (dbGetTresosDB() != subElement.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			
		if (subElement instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)subElement);
		}
		
	}		

	/**
	 * Removes a DiagnosticParameterElement from the DiagnosticParameterIdent list subElement.
	 * 
	 * @param subElement the DiagnosticParameterElement that should be removed.
	 * @throws TresosDBException if an error occurs when removing the subElement from the DiagnosticParameterIdent.
	 */
	@Override
	public void
	removeSubElement(IDiagnosticParameterElement subElement)
					throws TresosDBException
	{
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		
		dbLoadSubElement(false);
		
		if (m_subElements.containsKey(subElement.getShortName()))
		{
			// Removed from the map before the child's parent is cleared, so a call back from the
			// child's setter finds no entry left.
			m_subElements.remove(subElement.getShortName());
			subElement.setDiagnosticParameterIdent(null);
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}

	/**
	 * Like removeSubElement, except that the parent reference of the
	 * removed child is not unset.
	 */
	public void 
	nonRecursiveRemoveSubElement(IDiagnosticParameterElement subElement) 
		throws TresosDBException
	{
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("subElement.getShortName()", subElement.getShortName());
		dbLoadSubElement(false);
		if (m_subElements.containsKey(subElement.getShortName()))
		{
			m_subElements.remove(subElement.getShortName());
			dbUnsetSubElement(subElement);
			clearShortNameCache();
		}
	}		

	/**
	 * Renames a aribitrary subElement of the DiagnosticParameterIdent.
	 * <p>
	 * <b>INTERNAL USE only!</b>
	 * 
	 * @param subElement the DiagnosticParameterElement that should be renamed.
	 * @param newShortName the new ShortName for the childObject.
	 * @throws TresosDBException if an error occurs during the rename operation.
	 */
	@Deprecated
	@Internal
	public void
	renameSubElement(IDiagnosticParameterElement subElement, String newShortName)
					throws TresosDBException
	{
		Assert.assertNotNull("subElement", subElement);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadSubElement(false);
			
		// The child must be held under its current short name as this exact object, and the new
		// name must be free.
		if (m_subElements.get(subElement.getShortName()) != subElement)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_subElements.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// Rebuilding keeps the insertion order and changes only the key: renaming b to x in {a, b,
		// c} gives {a, x, c}. The child's own short name is not set by this method.
		LinkedHashMap<String, IDiagnosticParameterElement> newSubElements = new LinkedHashMap<String, IDiagnosticParameterElement>(m_subElements.size());
		for (IDiagnosticParameterElement child : m_subElements.values())
		{
			String shortname = (child==subElement)?newShortName:child.getShortName();
			newSubElements.put(shortname, child);
		}
		m_subElements = newSubElements;

		clearShortNameCache();
	}

	protected void
	unsetAllSubElement() throws TresosDBException
	{ 
		dbLoadSubElement(false);
		if (m_subElements == null)
			return;
		// Iterates over a copy because clearing each child's parent can change m_subElements.
		for (IDiagnosticParameterElement subElement : new ArrayList<IDiagnosticParameterElement>(m_subElements.values()))
		{
			subElement.setDiagnosticParameterIdent(null);
			dbUnsetSubElement(subElement);
		}
		m_subElements.clear();
		clearShortNameCache();
	}
		
	@Override
	public Map<String,? extends IDiagnosticParameterElement>
	getSubElements() throws TresosDBException
	{
		dbLoadSubElement(false);
		// The returned map is a read-only view of the live child map, so it reflects later adds
		// and removes.
		return Collections.unmodifiableMap(m_subElements);
	}

	@Override
	public boolean
	isSubElementOptional()
	{
		return true;
	}

	private void
	dbSetSubElement(IDiagnosticParameterElement subElement)
		throws TresosDBException
	{
		dbSetSubElement(subElement, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose link column already points at this ident. The update in
	 * dbSetSubElement runs once per child, and dbUnsetSubElement clears the column only for
	 * children listed here.
	 */
	private HashSet<IDiagnosticParameterElement> m_dbIsSetSubElements_ = new HashSet<IDiagnosticParameterElement>(4);
	
	private void
	dbSetSubElement(IDiagnosticParameterElement subElement, int ref)
		throws TresosDBException
	{
		// Nothing is written until this ident has a row. The links are written when the ident
		// itself is saved.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A child without a row is saved first, since the link needs its id. With ref 2,
				// an existing child is saved again.
				if (!subElement.dbIsPersistent())
					((IPersistentEntity)subElement).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)subElement).dbSave(m_tresosDB, ref);

				if (!m_dbIsSetSubElements_.contains(subElement))
				{
					long otherId = subElement.dbGetId();
					PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticParameterIdent_dbSetSubElement");
					try
					{
						if (pstmnt == null)
							pstmnt = accessor.createPreparedStatement("DiagnosticParameterIdent_dbSetSubElement", accessor.createUpdateRow("DIA2_DiagnosticParameterElement", "ID", null, new String[] {"DiagnosticParameterIdent_SubElement_ID"}));
						// Parameter 1 is the link column value and parameter 2 is the child's ID
						// that selects the row.
						pstmnt.setLong(1, m_dbId);
						pstmnt.setLong(2, otherId);
						dbExecuteUpdate(pstmnt);
						m_dbIsSetSubElements_.add(subElement);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void
	dbUnsetSubElement(IDiagnosticParameterElement subElement)
	{
		// Clears the link only when both rows exist and the link was recorded as written.
		if (dbIsPersistent() && subElement.dbIsPersistent() && m_dbIsSetSubElements_.contains(subElement))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = subElement.dbGetId();
				PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticParameterIdent_dbSetSubElement");
				try
				{
					if (pstmnt == null)
						pstmnt = accessor.createPreparedStatement("DiagnosticParameterIdent_dbSetSubElement", accessor.createUpdateRow("DIA2_DiagnosticParameterElement", "ID", null, new String[] {"DiagnosticParameterIdent_SubElement_ID"}));
					// Uses the same statement as dbSetSubElement, with the link column set to NULL
					// to detach the child row.
					pstmnt.setNull(1, Types.INTEGER);
					pstmnt.setLong(2, otherId);
					dbExecuteUpdate(pstmnt);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is forgotten even when no database update ran, so a later set writes the link
		// again.
		m_dbIsSetSubElements_.remove(subElement);
	}
		
	protected void
	dbLoadSubElement(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Index 0 marks the subElement relation as loaded for the whole class; index 1 is
				// used for the DiagnosticParameter relation.
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					// If already loaded, a plain access only needs a non-null map, while a
					// recursive load discards this map and reads it again.
					if (!recurse)
					{
						if (m_subElements == null)
							m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
						return;
					}
					m_subElements = null;
				}

				List<String> dbLoadAttributesSubElement = Arrays.asList(new String[]{"category", "uuid", "shortName", "arraySize", "bitOffset", "parameterSize"});
				PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticParameterIdent_dbLoadSubElement");
				try
				{
					if (pstmnt == null)
						pstmnt = accessor.createPreparedStatement("DiagnosticParameterIdent_dbLoadSubElement", accessor.createSelectRow("DIA2_DiagnosticParameterElement", "ID", null, "DiagnosticParameterIdent_SubElement_ID", dbLoadAttributesSubElement.toArray(new String[dbLoadAttributesSubElement.size()])));
					List<Pair<Long,IDiagnosticParameterElement>> referencedIds = new ArrayList<Pair<Long,IDiagnosticParameterElement>>();
					// One query loads the subElements of every ident of this class, and each pair
					// carries the owning ident's id.
					DiagnosticParameterElement.dbClassLoadIdentifiableDiagnosticParameterElement(m_tresosDB, pstmnt, dbLoadAttributesSubElement, recurse, referencedIds);

					boolean isDbClassLoadDiagnosticParameterIdent = false;
					for (Pair<Long,IDiagnosticParameterElement> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId)
						{
							if (m_subElements == null)
								m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
							m_subElements.put(entry.getLast().getShortName(), entry.getLast());
							// Recorded as linked, so dbSetSubElement will not write the link
							// column again.
							m_dbIsSetSubElements_.add(entry.getLast());
							continue;
						}
						// Rows owned by another ident go into that ident's map when it is cached.
						IDiagnosticParameterIdent other = (IDiagnosticParameterIdent)cache.getEntity(dbGetType(), id);
						// All idents are loaded at most once per pass, without recursion, to fill
						// the cache for the remaining rows.
						if ((other == null) && (!isDbClassLoadDiagnosticParameterIdent))
						{
							dbClassLoadDiagnosticParameterIdent(m_tresosDB, false);
							isDbClassLoadDiagnosticParameterIdent = true;
							other = (IDiagnosticParameterIdent)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DiagnosticParameterIdent)
						{
							if (((DiagnosticParameterIdent)other).m_subElements == null)
								((DiagnosticParameterIdent)other).m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
							((DiagnosticParameterIdent)other).m_subElements.put(entry.getLast().getShortName(), entry.getLast());
							((DiagnosticParameterIdent)other).m_dbIsSetSubElements_.add(entry.getLast());
						}
					}
					
					// Set after every row has been distributed, so later plain calls on any ident
					// of this class skip the query.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// From here on m_subElements is never null, which callers such as addSubElement rely on.
		// The second check under the lock stops two threads from both creating the map.
		if (m_subElements == null)
			synchronized(this)
			{
				if (m_subElements == null)
					m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
			}
	}
	
	protected void
	dbSaveSubElement(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_subElements != null)
			{
				for (IDiagnosticParameterElement o : m_subElements.values())
					dbSetSubElement(o, ref);
			}
			else
			{
				// A null map here means nothing was loaded or added, so an empty map is installed
				// and there is nothing to link.
				m_subElements = new LinkedHashMap<String, IDiagnosticParameterElement>();
			}
		}
	}

	protected void
	setDiagnosticParameter_(IDiagnosticParameter diagnosticParameter)
	{
		setDiagnosticParameter(diagnosticParameter);
	}

	protected DiagnosticParameter
	getDiagnosticParameter_()
	{
		dbLoadDiagnosticParameter(false);
		return (DiagnosticParameter)m_diagnosticParameter;
	}

	@Override
	public void
	setDiagnosticParameter(IDiagnosticParameter diagnosticParameter) 
						  throws TresosDBException
	{
		dbLoadDiagnosticParameter(false);
		
		// Setting the same object again, including null over null, does nothing.
		if (m_diagnosticParameter == diagnosticParameter)
			return;
				
		checkSetDiagnosticParameter(diagnosticParameter);

		// unset old parent and set new parent
		//add new parent
		//setting the parent's database object is not required, it is done in nonRecursiveSetDiagnosticParameter
		nonRecursiveSetDiagnosticParameter(diagnosticParameter);
	}

	/** This method provides a non recursive and non verified way of setting the DiagnosticParameter
	 *  It can be used for avoiding complexity when the caller method knows that the integrity of the data is ensured.
	 *  @see #setDiagnosticParameter(IDiagnosticParameter)
	 */
	public void 
	nonRecursiveSetDiagnosticParameter(IDiagnosticParameter 
	diagnosticParameter) 
		throws TresosDBException
	{
		dbLoadDiagnosticParameter(false);
		
		if (m_diagnosticParameter == diagnosticParameter)
			return;

		IDiagnosticParameter old = m_diagnosticParameter;
		//remove old parent 
		if (old instanceof DiagnosticParameter)
			((DiagnosticParameter)old).nonRecursiveSetIdent(null);
		
		if (diagnosticParameter == null)
		{
			// Cleared before dbUnsetDiagnosticParameter, which deletes this entity. A
			// setDiagnosticParameter(null) reached from that delete then stops at the equality
			// check instead of going round again.
			m_diagnosticParameter = null;
			dbUnsetDiagnosticParameter(old);
			// Leaving the parameter also detaches this entity from its TresosDB.
			dbSetTresosDB(null);
		}
		m_diagnosticParameter = diagnosticParameter;

		if (m_diagnosticParameter != null)
		{
			// Takes this role away from the ident the new DiagnosticParameter held before, so one
			// parameter keeps one ident.
			if (m_diagnosticParameter.getIdent() instanceof DiagnosticParameterIdent)
				((DiagnosticParameterIdent)m_diagnosticParameter.getIdent()).nonRecursiveSetDiagnosticParameter(null);
			if (m_diagnosticParameter instanceof DiagnosticParameter)
				((DiagnosticParameter)m_diagnosticParameter).nonRecursiveSetIdent(this);
			// The ident follows the TresosDB of its new DiagnosticParameter, and its children
			// follow through dbSetTresosDB.
			dbSetTresosDB(m_diagnosticParameter.dbGetTresosDB());
			dbSetDiagnosticParameter(m_diagnosticParameter);
		}	
	}

	private  void 
	checkSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter) 
						 throws TresosDBException
	{
		if (diagnosticParameter == null)
			return; //unset values are always ok
		
		//parent could be null only if param tree is not attached to a root node, because root node has no parent (therefore this test is useful)
		if ((dbGetTresosDB() != null) && (!modelHasParent()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");		
		
		// When both sides are attached, they must be in the same TresosDB.
		if ((dbGetTresosDB() != null) && (diagnosticParameter.dbGetTresosDB() != null) && (dbGetTresosDB() != diagnosticParameter.dbGetTresosDB()))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}

	protected void
	unsetAllDiagnosticParameter() 
		throws TresosDBException
	{
		// Goes through the checked setter, so when a DiagnosticParameter was set, detaching it
		// deletes this entity's row through dbUnsetDiagnosticParameter.
		setDiagnosticParameter((IDiagnosticParameter)null);
	}
	
	
	@Override
	public IDiagnosticParameter
	getDiagnosticParameter() 
						   throws TresosDBException
	{
		dbLoadDiagnosticParameter(false);
		return m_diagnosticParameter;
	}

	public IDiagnosticParameter
	getValidDiagnosticParameter() throws TresosDBException
	{
		if (!isDiagnosticParameterValid())
		{
			// Throws when no DiagnosticParameter is set instead of returning null.
			throw newInvalidQueryException("DiagnosticParameter");
		}
		return getDiagnosticParameter();
	}

	@Override
	public boolean
	isDiagnosticParameterValid() throws TresosDBException
	{
		dbLoadDiagnosticParameter(false);
		return (m_diagnosticParameter != null);
	}

	@Override
	public boolean
	isDiagnosticParameterOptional()
	{
		return true;
	}


	private void
	dbSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter)
		throws TresosDBException
	{
		dbSetDiagnosticParameter(diagnosticParameter, DB_SAVE_BOTH);
	}

	// The link to the parent is not written from this side.
	private void
	dbSetDiagnosticParameter(IDiagnosticParameter diagnosticParameter, int ref)
		throws TresosDBException
	{
	}

	private void
	dbUnsetDiagnosticParameter(IDiagnosticParameter diagnosticParameter)
	{
		// An ident holds no link column of its own, so losing its DiagnosticParameter removes its
		// row from the database.
		dbDelete();
	}
	
	protected void
	dbLoadDiagnosticParameter(boolean recurse)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// A recursive load always queries again, even when the relation is marked as
				// loaded.
				if (!recurse && cache.isLoaded(this.dbGetType(), 1))
					return;
				List<String> dbLoadAttributesDiagnosticParameter = Arrays.asList(new String[]{"bitOffset", "parameterSize"});
				PreparedStatement pstmnt = accessor.getPreparedStatement("DiagnosticParameterIdent_dbLoadDiagnosticParameter");
				try
				{
					if (pstmnt == null)
						pstmnt = accessor.createPreparedStatement("DiagnosticParameterIdent_dbLoadDiagnosticParameter", accessor.createSelectIdsFromJoin("DIA2_DiagnosticParameter", "ID", null, "DIA2_DiagnosticParameterIdent", "ID", "DiagnosticParameterIdent_DiagnosticParameter_ID", dbLoadAttributesDiagnosticParameter.toArray(new String[dbLoadAttributesDiagnosticParameter.size()])));
					List<Pair<Long,IDiagnosticParameter>> referencedIds = new ArrayList<Pair<Long,IDiagnosticParameter>>();
					// The join fetches the DiagnosticParameter of every ident at once, and each
					// pair's id names the ident it belongs to.
					DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, pstmnt, dbLoadAttributesDiagnosticParameter, recurse, referencedIds);
					
					// Reset first so that, if no row names this ident, it ends with no
					// DiagnosticParameter.
					m_diagnosticParameter = null;
	
					boolean isDbClassLoadDiagnosticParameterIdent = false;
					for (Pair<Long,IDiagnosticParameter> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IDiagnosticParameterIdent other = (IDiagnosticParameterIdent)cache.getEntity(dbGetType(), id);
						if ((other == null) && (!isDbClassLoadDiagnosticParameterIdent))
						{
							dbClassLoadDiagnosticParameterIdent(m_tresosDB, false);
							isDbClassLoadDiagnosticParameterIdent = true;
							other = (IDiagnosticParameterIdent)cache.getEntity(dbGetType(), id);
						}
						// Idents not found in the cache even after the class load are skipped.
						if (other instanceof DiagnosticParameterIdent)
							((DiagnosticParameterIdent)other).m_diagnosticParameter = referencedId.getLast();
					}
					// Marked as loaded for the class, so plain accesses on every ident skip this
					// query from now on.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void
	dbSaveDiagnosticParameter(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_diagnosticParameter != null))
		{
			dbSetDiagnosticParameter(m_diagnosticParameter, ref);
		}
	}

	public static List<Class<? extends IEntity>> 
	getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IDiagnosticDataIdentifier.class,
			IDiagnosticExtendedDataRecord.class,
			IDiagnosticInfoType.class,
			IDiagnosticParameter.class,
			IDiagnosticParameterIdentifier.class,
			IDiagnosticRequestRoutineResults.class,
			IDiagnosticRoutine.class,
			IDiagnosticStartRoutine.class,
			IDiagnosticStopRoutine.class);
	}

	@Override
	public IClassEntity
	modelGetParent()
	{
		// The DiagnosticParameter is the only parent this entity reports.
		IClassEntity parent = (IClassEntity)getDiagnosticParameter();
		if (parent != null)
			return parent;
		return null;
	}

	@Override
	public boolean 
	modelHasParent()
	{
		return modelGetParent() != null;
	}


	@Override
	public IClassEntity 
	newInstance()
	{
		return new DiagnosticParameterIdent();
	}


	@Override
	public String 
	modelGetName(IClassEntity entity)
	{
		if (entity instanceof IDiagnosticParameterElement)
		{
			// Named "subElement" only for an element whose parent is this ident; anything else
			// gets null.
			if (entity.modelGetParent() == this)
			{
				return "subElement";
			}
		}
		return null;
	}
	
		public boolean
	modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> 
	modelGetChildNames()
	{
		// Built on first call. Two threads may both build it, but both lists are equal.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"subElement"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	public List<IClassEntity>
	modelGetChilds()
	{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			results.addAll((java.util.Collection<? extends IClassEntity>)getSubElements_().values() );
		return results; 
	}


	public List<IClassEntity>
	modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
			case "subElement":
				results.addAll((java.util.Collection<? extends IClassEntity>)getSubElements_().values() );
				return results;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void
	modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "subElement":
				if (!(child instanceof IDiagnosticParameterElement))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameterElement.class.getSimpleName());
				addSubElement((IDiagnosticParameterElement)child);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void
	modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "subElement":
				if (!(child instanceof IDiagnosticParameterElement))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameterElement.class.getSimpleName());
				removeSubElement((IDiagnosticParameterElement)child);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean
	modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "subElement":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean
	modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "subElement":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


		
	public boolean
	modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "subElement":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	


	public Class<?>
	modelGetChildType(String name)
	{
		switch (name)
		{
			case "subElement":
				return IDiagnosticParameterElement.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * returns the names describing a reference to another entity
	 */
		@Override
	public List<String>
	modelGetReferenceNames()
	{
		return Collections.<String>emptyList();
	}

		
	/**
	 * returns all references of the entity
	 */
		public List<IClassEntity>
	modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * returns all references for a given name of the entity
	 */
		@Override
	public List<IClassEntity>
	modelGetReferences(String name)
	{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * returns whether the reference is tagged ATP_SPLITABLE
	 */
		@Override
	public boolean
	modelIsReferenceAtpSplitable(String name)
	{
			switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/**
	 * returns whether the referenced class is a AUTOSAR ORIG
	 */	
		@Override
	public boolean
	modelIsReferenceAutosarOrig(String name)
	{
			switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}
	}

	/**
	 * returns whether the reference is declared as ordered
	 */
		@Override
	public boolean
	modelIsReferenceOrdered(String name)
	{
			switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * adds an object for a given reference name, throws exception this entity has no such association.
	 * Note that some of these associations are singlevalued, means calling add for such association 
	 * has the same effect as set
	 */
		@Override
	public void
	modelAddReference(String name, IClassEntity ref)
	{
			switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

		
	/**
	 * removes an object for a given reference name, throws exception this entity has no such association.
	 * Note that some of these associations are singlevalued, means calling add for such association 
	 * has the same effect as set.
	 */
		@Override
	public void
	modelRemoveReference(String name, IClassEntity ref)
	{
			switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * returns true if only one object is allowed for a given rule, throws an exception if no such association exists
	 */
		@Override
	public boolean
	modelIsSingleValueReference(String name)
	{
			switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	
	private static List<String> s_modelAttributeNames = null;
	/**
	 * returns the type of the given reference
	 */
	public Class<?>
	modelGetReferenceType(String name)
	{
			switch (name)
		{

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	/**
	 * returns all attributes allowed from the entity
	 */
	@Override
	public List<String> 
	modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * returns the value for the given name, the list contains maximum one element if the attribute
	 * is invalid, then the list is empty
	 */
		@Override
	public List<Object> 
	modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and one value otherwise; an unknown name
		// throws code 2.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
					results.add( getCategory() );
				break;
			case "uuid":
				if (isUuidValid())
					results.add( getUuid() );
				break;
			case "shortName":
				if (isShortNameValid())
					results.add( getShortName() );
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


		public List<Object> 
	modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add( getCategory() );
		if (isUuidValid())
			results.add( getUuid() );
		if (isShortNameValid())
			results.add( getShortName() );

		return results;
	}


	/**
	 * adds a value for the given name.
	 */
		@Override
	public void 
	modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// The value must be a String; any other type fails the cast.
				setCategory( (java.lang.String)(value) );
				break;
			case "uuid":
				setUuid( (java.lang.String)(value) );
				break;
			case "shortName":
				setShortName( (java.lang.String)(value) );
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * removes a value for the given name. For single valued attributes here invalid should 
	 * be set.
	 */
		@Override
	public void
	modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// Removing a single-valued attribute marks it invalid, whatever value is passed.
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * returns true if this attribute is single valued,
	 * if yes then ONE of the modelAdd methods is sufficient to work
	 */
		@Override
	public boolean
	modelIsSingleValueAttribute(String name)
	{
			switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * returns the attribute type 
	 *@return
	 *object type of the attribute if known 
	 **/
	public Class<?>
	modelGetAttributeType(String name)
	{
			switch (name)
		{
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** 
	 * This method can be used to verify this object concerning the atp norm.
	 * @param verifier the verifier that will be used for
	 *                 verification of the object 
	 * @param recursive if this flag is true the complete 
	 *                  containment tree (including the root 
	 *                  node) will be verified 
	 * @param status used to add errors and warnings 
	 */
	@Override
	public void
	verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier runs checks. A null or any other verifier only adds a status,
		// and only when status is not null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticParameterIdent(this, status);
			if (recursive)
			{
				// A recursive verify walks every subElement, loading them first if needed.
				for (IDiagnosticParameterElement child : getSubElements_().values())
					child.verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics." + "DiagnosticParameterIdent"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics." + "DiagnosticParameterIdent"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and this class's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"DiagnosticParameterIdent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticParameterIdent", attributeName);
	}

}
