/*
 * Maps a diagnostic custom service class entity onto one row of the shared
 * DIA2_DiagnosticCommonElement table, whose DiagnosticCommonElement_Type column holds a type
 * discriminator. The static loaders run a prepared select and turn each row into an instance
 * through reflection on the class mapped from the discriminator. They reuse instances already held
 * in the persistent entity cache and can then load the referenced package and access permission.
 * dbLoad copies five single-valued columns into the entity, dbSave inserts or updates them, and
 * dbDelete releases references, removes the row and unbinds the entity. The model methods give a
 * name-based view of those attributes and of the single accessPermission reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticCustomServiceClass extends AbstractDiagnosticServiceClass implements
      IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCustomServiceClass, IConstants, IModelElementNames
{
   /** Bitmask of the valid columns. Each bit represents a column. */
   private long m_validMask = 0L;
   
   /**
    * Creates an entity with a random UUID.
    */
   protected DiagnosticCustomServiceClass()
   {
      // Used by newInstance; the entity gets a fresh UUID but no shortName, and has no database id
      // from this constructor.
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Creates an entity that can be saved to a database.
    * 
    * @param shortName
    *       The shortName may not be <code>null</code> or empty.
    */
   public DiagnosticCustomServiceClass(String shortName) {
      // The check runs before any field is set, so a null or empty name fails without leaving a
      // half-built entity.
      Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	@Override
   public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than the implementation class, so code keyed by
		// model type sees IDiagnosticCustomServiceClass.
		return IDiagnosticCustomServiceClass.class;
	}

	/** Discriminator value of this type in the database. */
	public static final String DB_DISCRIMINATOR_VALUE = 
	               TresosDBFactory.getInstance().getType(DiagnosticCustomServiceClass.class);
	
	/** The column customServiceId is of type long. */
	protected long m_customServiceId;
	
     /**
      * Reflection target used when no attribute list is at hand: binds to the database and id,
      * then dbLoad runs its own single-row query. A negative id or null database makes dbLoad
      * throw out of this constructor; SQL failures are queued on tresosDB instead and leave the
      * fields unset.
      */
     @Deprecated   
	public DiagnosticCustomServiceClass(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}
     
    /**
     * Reflection target used when the caller already holds a row positioned on this entity; dbLoad
     * reads that row and leaves the ResultSet open for the caller's loop.
     */
    @Deprecated   
	public DiagnosticCustomServiceClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database is compared by identity and returns before any superclass
        // work runs.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
	}
     
     /**
      * Loads every row the id select returns, with no attribute list, so each entity not yet
      * cached is built through the (TresosDB, long) constructor and issues a query of its own.
      * Rows whose discriminator maps to no class, or to one not assignable to
      * IDiagnosticCustomServiceClass, are skipped.
      */
     public static LinkedHashSet<IDiagnosticCustomServiceClass> dbClassLoadDiagnosticCustomServiceClass
     				(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = dbAccessor.getPreparedStatement("DiagnosticCustomServiceClass_selectIds");
		
		// The statement is cached under a fixed key on the accessor and built only on the first
		// call.
		if (stmnt == null)
		{
          stmnt = dbAccessor.createPreparedStatement("DiagnosticCustomServiceClass_selectIds", 
                  			dbAccessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                  									"DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticCustomServiceClass(tresosDB, stmnt, null, recurse);
     }
		
     /**
      * Loads a single entity by database id; the select statement is built on each call and the id
      * is bound as parameter 1.
      */
     public static IDiagnosticCustomServiceClass dbClassLoadDiagnosticCustomServiceClass
     				(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
      PreparedStatement stmnt = dbAccessor.createPreparedStatement("DiagnosticCustomServiceClass_selectClassById", 
				dbAccessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
											  "DiagnosticCommonElement_Type", null));

		try
		{
			stmnt.setLong(1, id);
		}
		catch (SQLException x)
		{
			// A bind failure is queued and reported as null, the same result as an id with no
			// matching row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDiagnosticCustomServiceClass> loadedClasses = dbClassLoadDiagnosticCustomServiceClass(tresosDB, stmnt, null, recurse);
		// Returns the first loaded entity, or null when the row was missing or its discriminator
		// was rejected.
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() :
				null;
	}

	public static LinkedHashSet<IDiagnosticCustomServiceClass> dbClassLoadDiagnosticCustomServiceClass
				(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticCustomServiceClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the other overloads. The query and row loop run while holding the
	 * accessor's monitor, the same lock dbLoad takes; Java monitors are reentrant, so the
	 * reflective constructor's dbLoad can take it again on this thread. Errors are queued on
	 * tresosDB and the entities gathered so far are returned.
	 */
	public static LinkedHashSet<IDiagnosticCustomServiceClass> dbClassLoadDiagnosticCustomServiceClass(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCustomServiceClass>> referingIds)
	{
		LinkedHashSet<IDiagnosticCustomServiceClass> classes = new LinkedHashSet<IDiagnosticCustomServiceClass>();

		try
		{
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				ResultSet result = null;
				try
				{
					result = dbAccessor.executeQuery(statement);
				}
				catch (TresosDBException x)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// The last column of the statement carries the id of the referring row; it is read
				// only when the caller asks for pairs. For a statement returning 4 columns, each
				// pair gets result.getLong(4).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// Null means the row was skipped, for an unknown or incompatible discriminator
					// or a queued SQL error.
					IDiagnosticCustomServiceClass in = dbClassLoadCreateClassDiagnosticCustomServiceClass(tresosDB, result, attributes);
					if (in == null)
					{
						continue;
					}
					// LinkedHashSet keeps the entities in row order.
					classes.add(in);
					if (referingIds != null)
					{
						// A pair is recorded for cached instances as well as new ones, so each
						// accepted row yields one pair.
						referingIds.add(new Pair<Long, IDiagnosticCustomServiceClass>(new Long(result.getLong(columns)), in));
					}
				}
				result.close();
			}
			
			// Referenced entities are loaded only after the lock is released and the result set is
			// closed, so their own queries do not share this cursor.
			if (recurse)
			{
				for (IDiagnosticCustomServiceClass in : classes)
				{
					((IPersistentEntity)in).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException x)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return classes;
		}
		return classes;
	}

	public static LinkedHashMap<String, IDiagnosticCustomServiceClass> dbClassLoadIdentifiableDiagnosticCustomServiceClass
     				(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticCustomServiceClass(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by shortName. A later row with an equal shortName
	 * replaces the earlier value while the key keeps its first position in iteration order.
	 */
	public static LinkedHashMap<String, IDiagnosticCustomServiceClass> dbClassLoadIdentifiableDiagnosticCustomServiceClass(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticCustomServiceClass>> referingIds)
	{
		LinkedHashMap<String, IDiagnosticCustomServiceClass> classes = new LinkedHashMap<String, IDiagnosticCustomServiceClass>();

		try
		{
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{
				ResultSet result = null;
				try
				{
					result = dbAccessor.executeQuery(statement);
				}
				catch (TresosDBException x)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IDiagnosticCustomServiceClass in = dbClassLoadCreateClassDiagnosticCustomServiceClass(tresosDB, result, attributes);
					if (in == null)
					{
						continue;
					}
					classes.put(in.getShortName(), in);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticCustomServiceClass>(new Long(result.getLong(columns)), in));
					}
				}
				result.close();
			}
			
			if (recurse)
			{
				for (IDiagnosticCustomServiceClass in : classes.values())
				{
					((IPersistentEntity)in).dbLoadReferenced();
				}
			}
		}
		catch (java.sql.SQLException x)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Builds or fetches the entity for the current row: column 1 is the database id, column 2 the
	 * discriminator. SQL errors are queued and yield null; reflection failures are rethrown as
	 * IllegalStateException.
	 */
	private static IDiagnosticCustomServiceClass dbClassLoadCreateClassDiagnosticCustomServiceClass
						(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a concrete class; subtypes of this interface
			// are accepted too.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null
				 || !IDiagnosticCustomServiceClass.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the common base class, since all subtypes share one table and
			// one id space, so an id always resolves to the same cached object whichever subtype
			// it is.
			IDiagnosticCustomServiceClass obj = (IDiagnosticCustomServiceClass)dbAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (obj == null)
			{
				try
				{
					if (attributes == null)
					{
						// Without attributes the constructor queries the row itself.
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class });
						obj = (IDiagnosticCustomServiceClass)constructor.newInstance(tresosDB, id);
					}
					else
					{
						// This constructor reads the current row in place, so the cursor must not
						// be moved before it returns.
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						obj = (IDiagnosticCustomServiceClass)constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Registered only after construction succeeds, so later loads of the same id
					// return this instance instead of building another.
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)obj);
				}
				catch (Exception x)
				{
					// Covers a missing constructor and exceptions thrown inside one, such as
					// dbLoad's TresosDBException. The loaders catch only SQLException, so this
					// reaches their callers.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + x.getMessage(), x);
				}
			}
			return obj;
		}
		catch (java.sql.SQLException x)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to run its own query for this entity's id.
		return dbLoad(null, null);
	}

	/**
	 * Copies the five single-valued columns from a row into the entity and returns false, with an
	 * error queued in most cases, when the row is missing, of another type or unreadable. Requires
	 * a non-negative id and a bound database; either missing throws.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
	    if (m_dbId < 0)
		{
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null)
		{
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			/*
			 * ownQuery marks a ResultSet that is created and therefore
			 * closed in this call; a ResultSet passed in is left open.
			 */
			boolean ownQuery = false;
			// A result without an attribute list, or the reverse, is ignored and a fresh query is
			// run.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				java.sql.PreparedStatement stmnt = dbAccessor.getPreparedStatement("DiagnosticCustomServiceClass_selectClassSingleAttributes");
				// This order fixes the column positions of the select and matches the attribute
				// order used by insert, update and modelGetAttributeNames.
				String[] attrs = new String[] { "accessPermissionValidity", "category", "uuid", "shortName", "customServiceId" };
				try
				{
					if (stmnt == null)
					{
				      stmnt = dbAccessor.createPreparedStatement("DiagnosticCustomServiceClass_selectClassSingleAttributes", 
						                 dbAccessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
																  "DiagnosticCommonElement_Type", attrs));
					}
					// The list is replaced by the one matching this select, so the indexOf lookups
					// below find this statement's columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = dbAccessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException x)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return false;
				}
				catch (TresosDBException x)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// Only the exact discriminator of this class is accepted; a row of any other type
				// queues INVALID_TYPE and loads nothing.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException x)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
				return false;
			}
			try
			{
				// While the flag is set, setters that call dbSave return at once, so copying
				// columns in does not write them straight back. The finally block clears it on
				// every exit.
				m_dbLoop = true;
				int idx = 0;

           	// Columns 1 and 2 hold id and discriminator and JDBC columns start at 1, so attribute
           	// index i sits at column i + 3. For example, category at index 1 is read from column
           	// 4.
           	idx = attributes.indexOf("accessPermissionValidity") + 3;
           	// Null handling is chosen from the column type that the result metadata reports;
           	// Types.NULL selects the invalid marker instead of a value.
           	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            	// Enum.valueOf throws IllegalArgumentException for a name that matches no constant
            	// and NullPointerException for a null string; neither is caught here.
            	setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(
            			result.getString(idx)));
           	} else {
            	setAccessPermissionValidityInvalid();
           	}

           	idx = attributes.indexOf("category") + 3;
           	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            	setCategory(result.getString(idx));
           	} else {
            	setCategoryInvalid();
           	}

           	idx = attributes.indexOf("uuid") + 3;
           	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            	setUuid(result.getString(idx));
           	} else {
            	setUuidInvalid();
           	}

           	idx = attributes.indexOf("shortName") + 3;
           	if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            	setShortName(result.getString(idx));
           	} else {
            	setShortNameInvalid();
           	}


				idx = attributes.indexOf("customServiceId") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCustomServiceId(result.getLong(idx));
				}
				else
				{
					setCustomServiceIdInvalid();
				}

				// Only a result set opened by this call is closed; one passed in stays open for
				// the caller's loop.
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException x)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(x.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Reached only after every column was read without an SQLException.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Only an entity that is already stored and bound is written; a new entity must first be
		// saved through dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// A save requested while dbLoad is copying columns is dropped.
		if (m_dbLoop)
		{
			return;
		}
		// An entity stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		}
		// Passing a database for an entity that already has an id writes nothing unless only
		// associations are requested; for example dbSave(db, DB_SAVE_BOTH) on a stored entity
		// returns here. A null argument falls back to the bound database, and any other value
		// binds the entity to it.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		else if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
      // The parent must belong to the same database, compared by identity; an entity without a
      // parent skips the check.
      IEntity parentEntity = (IEntity) modelGetParent();
      if (parentEntity != null)
      {
      	if (parentEntity.dbGetTresosDB() != tresosDB)
		  {
          throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
			}
		}

		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already open, this save joins it and leaves commit or rollback to
		// its owner.
		boolean hasTransaction = dbAccessor.hasTransaction();
		
		try
		{
			if (!hasTransaction)
			{
				dbAccessor.beginTransaction();
			}
			// Associations-only saves need an existing row, since the associations refer to its
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
		            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
		           dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

			}
			else if (m_dbId < 0)
			{
				// Insert path: parameter 1 is the discriminator and parameters 2 to 6 follow the
				// attribute order, with SQL NULL for each attribute not marked valid.
				java.sql.PreparedStatement stmnt = dbAccessor.getPreparedStatement("DiagnosticCustomServiceClass_insertSingleAttributes");
				try
				{
					if (stmnt == null)
					{
				      stmnt = dbAccessor.createPreparedStatement("DiagnosticCustomServiceClass_insertSingleAttributes", 
						                 dbAccessor.createInsertRow("DIA2_DiagnosticCommonElement",
                       								   "DiagnosticCommonElement_Type",
						                 								 new String[] { "accessPermissionValidity", "category", "uuid", "shortName", "customServiceId" }));
					}
					stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

               	if (isAccessPermissionValidityValid()) {
                      stmnt.setString(2, getAccessPermissionValidity().toString());
                  } else {
                              stmnt.setNull(2, java.sql.Types.VARCHAR);
               	}


                	if (isCategoryValid()) {
                      stmnt.setString(3, getCategory());
                  } else {
                              stmnt.setNull(3, java.sql.Types.VARCHAR);
               	}


                	if (isUuidValid()) {
                      stmnt.setString(4, getUuid());
                  } else {
                              stmnt.setNull(4, java.sql.Types.VARCHAR);
               	}


                	if (isShortNameValid()) {
                      stmnt.setString(5, getShortName());
                  } else {
                              stmnt.setNull(5, java.sql.Types.VARCHAR);
               	}


					if (isCustomServiceIdValid())
					{
						stmnt.setLong(6, getCustomServiceId());
					}
					else
					{
						stmnt.setNull(6, java.sql.Types.INTEGER);
					}

					// Exactly one row must be inserted. Otherwise the error is queued and the
					// early return skips the commit, so a transaction opened here is rolled back
					// in the finally block.
					if (dbAccessor.executeUpdate(stmnt) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$
						return;
					}
					// From here the entity has an id and counts as stored.
					m_dbId = dbAccessor.queryId();
				}
				catch (TresosDBException x)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
					return;
				}
				
				// Custom attributes are saved only once the row id exists, and the cache entry
				// lets loaders return this instance for the new id.
				dbSaveCustomAttributes();
                dbAccessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
                      dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                      dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);

				}
			}
			else
			{
				// Update path: same parameters 1 to 6 as the insert, with the row id bound as
				// parameter 7 for the WHERE clause.
				java.sql.PreparedStatement stmnt = dbAccessor.getPreparedStatement("DiagnosticCustomServiceClass_updateSingleAttributes");
				try
				{
					if (stmnt == null)
					{
				      stmnt = dbAccessor.createPreparedStatement("DiagnosticCustomServiceClass_updateSingleAttributes", 
						                 dbAccessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                       								   "DiagnosticCommonElement_Type",
                       								   new String[] { "accessPermissionValidity", "category", "uuid", "shortName", "customServiceId" }));
					}
					stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

               	if (isAccessPermissionValidityValid()) {
                      stmnt.setString(2, getAccessPermissionValidity().toString());
                  } else {
                              stmnt.setNull(2, java.sql.Types.VARCHAR);
               	}


                	if (isCategoryValid()) {
                      stmnt.setString(3, getCategory());
                  } else {
                              stmnt.setNull(3, java.sql.Types.VARCHAR);
               	}


                	if (isUuidValid()) {
                      stmnt.setString(4, getUuid());
                  } else {
                              stmnt.setNull(4, java.sql.Types.VARCHAR);
               	}


                	if (isShortNameValid()) {
                      stmnt.setString(5, getShortName());
                  } else {
                              stmnt.setNull(5, java.sql.Types.VARCHAR);
               	}


					if (isCustomServiceIdValid())
					{
						stmnt.setLong(6, getCustomServiceId());
					}
					else
					{
						stmnt.setNull(6, java.sql.Types.INTEGER);
					}

					stmnt.setLong(7, m_dbId);
					// Anything other than one updated row is queued as a failure and the
					// transaction opened here is not committed.
					if (dbAccessor.executeUpdate(stmnt) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement")); //$NON-NLS-1$
						return;
					}
				}
				catch (TresosDBException x)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
					return;
				}
				
			}
			if (!hasTransaction)
			{
				dbAccessor.commitTransaction();
			}
		}
		catch (SQLException x)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
			return;
		}
		finally
		{
			// When this call opened the transaction and it is still active, because a return or
			// exception skipped the commit, it is rolled back here. TresosDBExceptions from the
			// association saves still propagate after the rollback.
			if (!hasTransaction && dbAccessor.hasTransaction())
			{
				dbAccessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never stored, or was already deleted, does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		// references are released before the row is deleted
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
		

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				dbAccessor.beginTransaction();
			}
			try
			{
				java.sql.PreparedStatement stmnt = dbAccessor.getPreparedStatement("DiagnosticCustomServiceClass_removeSingleAttributes");
				if (stmnt == null)
				{
			      stmnt = dbAccessor.createPreparedStatement("DiagnosticCustomServiceClass_removeSingleAttributes", 
						                 dbAccessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				dbAccessor.executeUpdate(stmnt);
			}
			catch (TresosDBException x)
			{
				// A failed delete is queued, but the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
			}
			if (!hasTransaction)
			{
				dbAccessor.commitTransaction();
			}
		}
		catch (SQLException x)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(x.getMessage()));
		}
		finally
		{
			if (!hasTransaction && dbAccessor.hasTransaction())
			{
				dbAccessor.rollbackTransaction();
			}
		}
		// Runs whether or not the delete succeeded: the entity leaves the cache and is unbound
		// with id -1, so a later dbSave() writes nothing.
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    @Override
	public synchronized void setCustomServiceId(long customServiceId) throws TresosDBException {
		m_customServiceId = customServiceId;
		m_validMask |= 0x1L;
		dbSave();
	}

    @Override
	public synchronized long getCustomServiceId() {
		return m_customServiceId;
	}

    @Override
	public synchronized long getValidCustomServiceId() throws TresosDBException {
		// Unlike getCustomServiceId, this refuses to return a value that was never set or was
		// cleared.
		if (!isCustomServiceIdValid()) {
          throw newInvalidQueryException("CustomServiceId"); //$NON-NLS-1$
		}
		return getCustomServiceId();
	}

    @Override
	public synchronized boolean isCustomServiceIdValid() {
		// Tests bit 0x1 of the mask: a mask of 0x1 gives true and 0x0 gives false.
		return (m_validMask & 0x1L) == 0x1L;
	}
		
    @Override
	public synchronized boolean isCustomServiceIdOptional() {
		return true;
	}

/** Marks customServiceId as not set and saves the entity. */		
    @Override
	public synchronized void setCustomServiceIdInvalid() throws TresosDBException {
		// Clears only the validity bit; m_customServiceId keeps its number, so getCustomServiceId
		// still returns it, while saves write SQL NULL.
		m_validMask &= ~0x1L;
		dbSave();
	}

   
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes()
	{
      // Lists two allowed parent types, while modelGetParent looks only at the package.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override 
	public IClassEntity modelGetParent() {
        // The package, when present, is the model parent; dbSave requires it to be stored in the
        // same database.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
        	return parent;
		}
        return null;
	}

	@Override 
	public boolean modelHasParent() {
	  return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance(){
		// Gives a new entity with a random UUID, no shortName and no database binding.
		return new DiagnosticCustomServiceClass();
	}

	@Override
   public String modelGetName(IClassEntity entity) {
      // This type supplies no name for the entity passed in and returns null for any argument.
      return null;
	}

	public boolean modelAcceptsChilds() {
		// No child slots exist, so every child lookup below yields empty lists and each named
		// child operation throws for any name.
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
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

    @Override
    public void modelAddChild(String name, IClassEntity child){
		// The switch has only a default branch, so every name throws.
		switch(name){
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

     @Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name){
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

     @Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name){
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

     @Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name){
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

     @Override
	public boolean modelIsChildOrdered(String name) {
		switch(name){
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name){
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

   private static List<String> s_modelReferenceNames = null;
   
    @Override
	public List<String> modelGetReferenceNames()
	{
	  // Built on the first call and then shared by all instances.
	  if (s_modelReferenceNames == null) 
	  {
        List<String> modelReferenceNames =
            Arrays.asList("accessPermission"
              );
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;    
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Yields at most one element, since accessPermission is single-valued.
		if (getAccessPermission() != null) {
			results.add((IClassEntity)getAccessPermission());
		}
		return results;
	}

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
          switch(name){
            case "accessPermission":
              if (getAccessPermission() != null) {
                results.add((IClassEntity)getAccessPermission());
              }
              return results;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
           }
	}

    @Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name){
           case "accessPermission":
             return false;
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

    @Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name){
           case "accessPermission":
             return true;
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

     @Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name){
           case "accessPermission":
             return false;
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }          
	}

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name){
          case "accessPermission":
            // The type is checked before the reference is set, so a wrong type throws and the
            // current reference is left unchanged.
            if (!(ref instanceof IDiagnosticAccessPermission)){
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            setAccessPermission((IDiagnosticAccessPermission) ref);
            break;
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name){
          case "accessPermission":
            if (!(ref instanceof IDiagnosticAccessPermission)){
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
            }
            // The reference is cleared whatever instance was passed, as long as it has the right
            // type.
            setAccessPermission(null);
            break;
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }          
	}

    @Override
    public boolean modelIsSingleValueReference(String name) {
		switch(name){
		  case "accessPermission":
			  return true;
		  default:
              throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name){
		  case "accessPermission":
			  return IDiagnosticAccessPermission.class; 
		  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() 
    {
      // The order matches the columns used by dbLoad and dbSave, and is built once and shared.
      if (s_modelAttributeNames == null) 
      {
		  List<String> modelAttributeNames =
		  Arrays.asList("accessPermissionValidity", 
		"category", 
		"uuid", 
		"shortName", 
		"customServiceId"
			  );
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns an empty list when the attribute is not set and one value when it is.
		List<Object> results = new LinkedList<Object>();
        switch(name){
         		  case "accessPermissionValidity":
                if (isAccessPermissionValidityValid()) {
                        results.add(getAccessPermissionValidity());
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
           
          case "shortName":
                if (isShortNameValid()) {
                        results.add(getShortName());
                    }
            break;
           		  case "customServiceId":
                if (isCustomServiceIdValid()) {
                        results.add(getCustomServiceId());
                    }
            break;
           		  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes(){
		// Only set attributes are added and names are not recorded, so positions shift. If
		// category is unset, uuid moves to index 1.
		List<Object> results = new LinkedList<Object>();
	 
           			 if (isAccessPermissionValidityValid()) {
              	  		results.add(getAccessPermissionValidity());
                }
           			 if (isCategoryValid()) {
              	  		results.add(getCategory());
                }
           			 if (isUuidValid()) {
              	  		results.add(getUuid());
                }
           			 if (isShortNameValid()) {
              	  		results.add(getShortName());
                }
           			 if (isCustomServiceIdValid()) {
              	  		results.add(getCustomServiceId());
                }
	 
		return results;
	}
	
    @Override
    public void modelAddAttribute(String name, Object value){
         
        switch(name){
          case "accessPermissionValidity":
            // Each value is cast to the attribute's type, so a wrong type throws
            // ClassCastException. customServiceId must be a Long: an Integer fails the cast and
            // null fails on unboxing.
            setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
            break;
		  case "category":
            setCategory((String) value);
            break;
		  case "uuid":
            setUuid((String) value);
            break;
		  case "shortName":
            setShortName((String) value);
            break;
		  case "customServiceId":
            setCustomServiceId(((Long)value).longValue());
            break;
		  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    @Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name){
          		  case "accessPermissionValidity":
            setAccessPermissionValidityInvalid();
            break;
          		  case "category":
            setCategoryInvalid();
            break;
          		  case "uuid":
            setUuidInvalid();
            break;
          		  case "shortName":
            setShortNameInvalid();
            break;
          		  case "customServiceId":
            setCustomServiceIdInvalid();
            break;
          		  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }          
	}

    @Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name){
           		  case "accessPermissionValidity":
          			  return true;
           		  case "category":
          			  return true;
           		  case "uuid":
          			  return true;
           		  case "shortName":
          			  return true;
           		  case "customServiceId":
          			  return true;
           		  default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    public Class<?> modelGetAttributeType(String name) {
            switch(name){
             		  case "accessPermissionValidity":
          			  return DiagnosticAccessPermissionValidityEnum.class; 
               		  case "category":
          			  return String.class; 
               		  case "uuid":
          			  return String.class; 
               		  case "shortName":
          			  return String.class; 
               		  case "customServiceId":
          			  // Reported as primitive long, while modelAddAttribute expects a boxed Long
          			  // value.
          			  return long.class; 
               		  default:
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

   /**
    * Use this method to run model verifier. Be aware that the model verifier uses
    * features of the model that might not be loaded in the beginning. The model should
    * be loaded accordingly.
    * 
    * @param verifier
    *       The verifier instance to be used. 
    * @param recursive
    *       If <code>true</code> the verification is executed for all contained model 
    *       elements. If <code>false</code> only the single model element is verified.
    * @param status
    *       All verification findings are added to this status.
    */
	@Override
	public void verify(IVerifier verifier, boolean recursive, 
	      APIOperationStatus status)
	{
		// An AbstractVerifier runs the inherited checks first and then this type's own checks. A
		// null or other verifier only records a status, and nothing is recorded when status is
		// null.
		if (verifier instanceof AbstractVerifier) { 
			
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifyDiagnosticCustomServiceClass(this, status);
			
		} else if (verifier == null) {
            
			if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
              		DiagnosticCustomServiceClass.class.getName()));
            
			}
		}
		else {
			if (status != null) {
                
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), 
						DiagnosticCustomServiceClass.class.getName()));
            
			}
		}
	}

   @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name, so every
      // instance gets the same map.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticCustomServiceClass");      
	}
	
   @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
			"DiagnosticCustomServiceClass", attributeName);
	}
}
