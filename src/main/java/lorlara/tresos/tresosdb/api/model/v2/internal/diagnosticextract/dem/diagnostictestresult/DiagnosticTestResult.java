package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.DiagnosticTestResultUpdateEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model element stored as one row of DIA2_DiagnosticCommonElement, told apart from
 * other element types by the DiagnosticCommonElement_Type column. It owns at most one test
 * identifier, whose row points back to this row's id. It holds three single references, event,
 * monitoredIdentifier and diagnosticEvent, as id columns on its own row. Its attributes are
 * category, uuid, shortName and updateKind.
 */
public class DiagnosticTestResult 
 extends AbstractDiagnosticCommonElement
 implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTestResult, IConstants, IModelElementNames
 {
	
 
	/**
	 * Used by newInstance. The object gets a random UUID but no short name and is not bound to any
	 * database.
	 */
	protected DiagnosticTestResult()
	{
		setUuid(UUID.randomUUID().toString());
	}

	public DiagnosticTestResult(String shortName)
	{
		// Callers of the public constructor must give a non-empty short name.
		Assert.assertNotEmpty("shortName", shortName); 
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
 	@Override
  	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticTestResult.class;
	}
 
	/**
	 * Computed from the factory when the class is initialised. It is written into the type column
	 * on insert and update and compared on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticTestResult.class);
	

	/**
	 * Binds the object to an existing row and loads its attributes at once. m_tresosDB and m_dbId
	 * must be set before dbLoad, which throws without them. No UUID is generated here because the
	 * stored one is read.
	 */
	@Deprecated
	public DiagnosticTestResult(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Like the two-argument form, but reads the attributes from the current row of result instead
	 * of querying. The class loaders call both constructors by reflection.
	 */
	@Deprecated
	public DiagnosticTestResult(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning on the same database stops the recursion between parent and child. Only the
		// contained test identifier is rebound, not the referenced entities.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_testIdentifier != null) ((AbstractARObject)m_testIdentifier).dbSetTresosDB(tresosDB);
	}
	
 
		public static LinkedHashSet<IDiagnosticTestResult> dbClassLoadDiagnosticTestResult(TresosDB tresosDB, boolean recurse) throws TresosDBException
 		{
 			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticTestResult_selectIds");
			if (selectIds == null)
			{
				// Built once and kept in the accessor under this name. It passes no attribute
				// list, so the object for each row loads its own attributes.
				selectIds = accessor.createPreparedStatement("DiagnosticTestResult_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
			}
			return dbClassLoadDiagnosticTestResult(tresosDB, selectIds, null, recurse);
		}
		
		public static IDiagnosticTestResult dbClassLoadDiagnosticTestResult(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticTestResult_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
			try
			{
				selectClassById.setLong(1, id);
			}
			catch(SQLException e)
			{	
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}
			LinkedHashSet<IDiagnosticTestResult> loadedClasses = dbClassLoadDiagnosticTestResult(tresosDB, selectClassById, null, recurse);
			// Returns the first loaded object, or null when the row is missing, belongs to another
			// type or the query failed.
			return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
		}
		
	 
	
		/**
		 * @param statement The database statement to select the entities from.
		 * @param attributes List of attributes loaded by the statement
		 * @param recurse true if referenced elements should be loaded as well
		 * @return a LinkedHashSet of loaded classes
		 */
		public static LinkedHashSet<IDiagnosticTestResult> dbClassLoadDiagnosticTestResult(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
		{
			return dbClassLoadDiagnosticTestResult(tresosDB, statement, attributes, recurse, null);
		}
		
 		/**
 		 * @param statement The database statement to select the entities from.
		 * @param attributes List of attributes loaded by the statement
		 * @param recurse true if referenced elements should be loaded as well
 		 * @param referingIds If not null this list will be filled with references to the ids
 		 * of the items that referenced this class. 
 		 * @return a LinkedHashSet of loaded classes
 		 */
		public static LinkedHashSet<IDiagnosticTestResult> dbClassLoadDiagnosticTestResult(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTestResult>> referingIds)
		{
			LinkedHashSet<IDiagnosticTestResult> classes = new LinkedHashSet<IDiagnosticTestResult>();
			try
			{
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				// Query execution, iteration and object construction all run under the accessor
				// lock. The recursive loading below runs after the lock is released.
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
					if (result == null) return classes;
					// The referring id is read from the last column of each row, so the column
					// count is needed only when referingIds is collected; -1 is never used.
					int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					while(result.next())
					{
						IDiagnosticTestResult o = dbClassLoadCreateClassDiagnosticTestResult(tresosDB, result, attributes);
						if (o == null) continue;
						classes.add(o);
						if (referingIds != null)
						{
							// Each pair holds the referring entity's id from the last column,
							// followed by the loaded object.
							referingIds.add(new Pair<Long, IDiagnosticTestResult>(result.getLong(columns), o));
						}
					}
					result.close();
				}
	 			
 				if (recurse)
				{
					for(IDiagnosticTestResult o : classes)
					{
						((IPersistentEntity)o).dbLoadReferenced();
					}
				}
			}
			catch (SQLException e)
			{
				// Errors are queued rather than thrown, and the objects built so far are returned,
				// so the set may be partial.
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			return classes;
		}
		
	 	/**
		 * @param statement The database statement to select the entities from.
		 * @param attributes List of attributes loaded by the statement
		 * @param recurse true if referenced elements should be loaded as well
	 	 * @return a LinkedHashMap of loaded classes
		 */
		public static LinkedHashMap<String, IDiagnosticTestResult> dbClassLoadIdentifiableDiagnosticTestResult(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
		{
			return dbClassLoadIdentifiableDiagnosticTestResult(tresosDB, statement, attributes, recurse, null);
		}
		
 		/**
 		 * @param statement The database statement to select the entities from.
		 * @param attributes List of attributes loaded by the statement
		 * @param recurse true if referenced elements should be loaded as well
 		 * @param referingIds If not null this list will be filled with references to the ids
 		 * of the items that referenced this class. 
 		 * @return a LinkedHashMap of loaded classes
 		 */
	 	public static LinkedHashMap<String, IDiagnosticTestResult> dbClassLoadIdentifiableDiagnosticTestResult(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticTestResult>> referingIds)
 		{
 			LinkedHashMap<String, IDiagnosticTestResult> classes = new LinkedHashMap<String, IDiagnosticTestResult>();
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
 					if (result == null) return classes;
 					int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
					while(result.next())
					{
						IDiagnosticTestResult o = dbClassLoadCreateClassDiagnosticTestResult(tresosDB, result, attributes);
						if (o == null) continue;
						// Objects are keyed by short name. A later row with the same name replaces
						// the earlier object, while the key keeps its first position in iteration
						// order.
						classes.put(o.getShortName(), o);
						if (referingIds != null)
						{
							referingIds.add(new Pair<Long, IDiagnosticTestResult>(result.getLong(columns), o));
						}
	 				}
 					result.close();
 				}
	 			
 				if (recurse)
	 			{
	 				for(IDiagnosticTestResult o : classes.values())
					{
						((IPersistentEntity)o).dbLoadReferenced();
					}
 				}
 			}
 			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			return classes;
		}
	
	private static IDiagnosticTestResult dbClassLoadCreateClassDiagnosticTestResult(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
		{
			try
			{
				long id = result.getLong(1);
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  				String discriminator = result.getString(2);
				Class<?> type = tresosDB.getFactory().getClass(discriminator);
 				// The table also holds other element types. A row whose discriminator maps to no
 				// class, or to a class outside IDiagnosticTestResult, yields null, and the caller
 				// skips it.
 				if (type == null || !IDiagnosticTestResult.class.isAssignableFrom(type)) return null;
   				// The cache is looked up under AbstractDiagnosticCommonElement, the common type of
   				// this table's rows. An object that is already cached is returned as it is,
   				// without rereading the row, so each id maps to a single instance.
   				IDiagnosticTestResult o = (IDiagnosticTestResult) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
				if (o != null) return o;
					
				try
				{
					// Without an attribute list, the (TresosDB, long) constructor runs its own
					// query for each row. With a list, the four-argument constructor reads the
					// current row. Every concrete class reachable through a discriminator needs
					// both public constructors.
					if (attributes == null)
					{
						Constructor<?> c;
						c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticTestResult)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c;
						c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticTestResult)c.newInstance(tresosDB, id, result, attributes);
					}
					// The object is cached only after its constructor has finished loading it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
	 			catch (Exception e)
				{
					// Reflection failures, including exceptions thrown inside the constructor,
					// become an unchecked IllegalStateException instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}

				return o;
			}
			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}
		}


		/**
		 * Load the members of the entity from the database. 
		 * @return true, if any members were loaded successfully.
		 */
		@Override
		public boolean dbLoad() throws TresosDBException 
		{
			return dbLoad(null, null);
		}

		
		/**
		 * Load the members of the entity from the resultset. 
		 * Do not load any referenced entities.
		 * @param result ResultSet pointing to the row of this object in a table that contains all objects of this class.
		 * @param attributes Attributes loaded by the statement
		 * @return true, if any members were loaded successfully.
		 */		
		public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException 
		{
			// Both an id and a database are required; the deprecated constructors set both before
			// calling here.
			if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
			if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				boolean ownQuery = false;
				// If either argument is missing, the row is fetched here with the fixed attribute
				// list below.
				if (result == null || attributes == null)
				{
					// load values by myself
					ownQuery = true;
					// create new query
					PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticTestResult_selectClassSingleAttributes");
					String[] attrs = new String[]{"category","uuid","shortName","updateKind"};
					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticTestResult_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
						}
						attributes = Arrays.asList(attrs);
						stmnt.setLong(1, m_dbId);
						result = accessor.executeQuery(stmnt);
 						// A missing row returns false without queuing an error.
 						if (result == null || !result.next()) return false;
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
					String discriminator = result.getString(2);
					// Rows of other element types share this table. A row whose type column
					// differs from this class's value is rejected with INVALID_TYPE, and nothing
					// is loaded.
					if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
					{
						m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				
				try
				{
					// The setters below call dbSave(), and dbSave(TresosDB, int) returns at once
					// while m_dbLoop is true. Copying the database values into the fields
					// therefore writes nothing back. The finally block clears the flag even when a
					// read fails.
					m_dbLoop = true;

 					// Columns 1 and 2 of every row hold the id and the discriminator, so the
 					// attribute at list position i sits in JDBC column i + 3. With the default
 					// list, "category" is column 3 and "updateKind" is column 6. The list must
 					// name all four attributes in the order the statement selected them.
 					int idx = attributes.indexOf("category")+3;
					// The column's metadata type decides whether the attribute is set from the row
					// or marked invalid; the row value itself is not tested for null here.
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setCategory(result.getString(idx));
					}
					else
					{
						setCategoryInvalid();
					}
 					idx = attributes.indexOf("uuid")+3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setUuid(result.getString(idx));
					}
					else
					{
						setUuidInvalid();
					}
 					idx = attributes.indexOf("shortName")+3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						setShortName(result.getString(idx));
					}
					else
					{
						setShortNameInvalid();
					}
 					idx = attributes.indexOf("updateKind")+3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL)
					{
						// valueOf needs the stored text to be the exact name of a
						// DiagnosticTestResultUpdateEnum constant. Any other text throws
						// IllegalArgumentException, which the SQLException handler below does not
						// catch.
						setUpdateKind(DiagnosticTestResultUpdateEnum.valueOf(result.getString(idx)));
					}
					else
					{
						setUpdateKindInvalid();
					}
 					
	 				// Only a result set opened by this method is closed. A caller-supplied one is
	 				// still being iterated by the class loader.
	 				if (ownQuery) result.close();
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
				
				// customattributes ready to read
				m_customAttributes = null;
			}
			return true;
		}

		/**
		 * Load all persistent referenced entities of this object from the database.
		 */
		@Override
		public void dbLoadReferenced() throws TresosDBException 
		{
					dbLoadARPackage(false);
					
					dbLoadTestIdentifier(false);
					
					dbLoadEvent(false);
					
					dbLoadMonitoredIdentifier(false);
					
					dbLoadDiagnosticEvent(false);
					
		}

		/**
		 * Save all members to the database. All referenced entities must already be written to the database.
		 */
		@Override
		public void dbSave() throws TresosDBException 
		{
			// only save this object if it was received from a tresosDB already
			if (m_tresosDB == null || m_dbId < 0) return;
			dbSave(null, DB_SAVE_BOTH);
		}

		/**
		 * Save all members to the specified database TresosDB. All referenced entities must already be written to the database.
		 */
		@Override
		public void dbSave(TresosDB tresosDB) throws TresosDBException 
		{
			dbSave(tresosDB, DB_SAVE_BOTH);
		}

		/**
		 * Save all members to the specified database TresosDB. 
		 * @param refs If bit 2 is set the referenced elements are saved as well.
		 */
		@Override
		public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
		{
			if (m_dbLoop) return;
			
			// An object may move to another database only while it has no id. A persistent object
			// stays bound to the database it was saved in.
			if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
			{
				if (m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
			// Bit value 1 saves this row and bit value 2 saves the references; at least one of
			// them must be set. dbSave() and dbSave(TresosDB) both pass 3.
			if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
			// A persistent object saved against an explicit database continues only for refs 2,
			// references only. With refs 1 or 3 its row already exists, so nothing more is done.
			if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
			if (tresosDB == null)
			{
				tresosDB = m_tresosDB;
			}
			else
			{
				m_tresosDB = tresosDB;
			}
			
			IEntity parentEntity = (IEntity) modelGetParent();
			// The parent must already live in the same database, so parents have to be saved
			// before their children.
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) 
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A transaction is started only if none is open. A caller's open transaction is joined
			// and left for the caller to commit or roll back.
			boolean hasTransaction = accessor.hasTransaction();
			
			try
			{
				if (!hasTransaction) accessor.beginTransaction();
				
   				// refs exactly 2 rewrites only the reference columns and the child link of a row
   				// that already exists.
   				if (refs == DB_SAVE_ASSOCIATIONS)
				{
		 			if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
 					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveTestIdentifier(DB_SAVE_ASSOCIATIONS);
					dbSaveEvent(DB_SAVE_ASSOCIATIONS);
					dbSaveMonitoredIdentifier(DB_SAVE_ASSOCIATIONS);
					dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
					
				}
				else
				{
					if (m_dbId < 0)
					{
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticTestResult_insertSingleAttributes");
						try
						{
							if (insertSingleAttributes == null)
							{
								insertSingleAttributes = accessor.createPreparedStatement("DiagnosticTestResult_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category","uuid","shortName","updateKind"}));
							}
 							// Parameter 1 is the type column. Parameters 2 to 5 follow the
 							// attribute array passed to createInsertRow, so reordering that array
 							// means renumbering these calls.
 							insertSingleAttributes.setString(1, DiagnosticTestResult.DB_DISCRIMINATOR_VALUE);
 							if (isCategoryValid())
							{
								insertSingleAttributes.setString(2, getCategory());
							}
							else
							{	
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							}
							if (isUuidValid())
							{
								insertSingleAttributes.setString(3, getUuid());
							}
							else
							{	
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							}
							if (isShortNameValid())
							{
								insertSingleAttributes.setString(4, getShortName());
							}
							else
							{	
								insertSingleAttributes.setNull(4, Types.VARCHAR);
							}
							if (isUpdateKindValid())
							{
								insertSingleAttributes.setString(5, getUpdateKind().toString());
							}
							else
							{	
								insertSingleAttributes.setNull(5, Types.VARCHAR);
							}
							// The insert must report exactly one row. Otherwise the error is
							// queued, and the return below leaves through the finally block, which
							// rolls back a transaction this call began.
							if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
							// The id is taken before the custom attributes, the cache entry and
							// the child link are saved, because all of them key on m_dbId.
							m_dbId = accessor.queryId();
						}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
						
						// save all custom attributes
						dbSaveCustomAttributes();
						
						// Registering the new row lets later class loads return this instance
						// instead of building a second object for the same id.
						accessor.getPersistentEntityCache().addEntity(this);

						// save the contained child
						dbSaveTestIdentifier(DB_SAVE_ENTITY);
						// With bit 2 set the references are written as well. The test identifier
						// is passed again with 2 so that its own references follow.
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						{
							dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
							dbSaveTestIdentifier(DB_SAVE_ASSOCIATIONS);
							dbSaveEvent(DB_SAVE_ASSOCIATIONS);
							dbSaveMonitoredIdentifier(DB_SAVE_ASSOCIATIONS);
							dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
						}
					}
					else
					{
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticTestResult_updateSingleAttributes");
						try
						{
							if (updateSingleAttributes == null)
							{
								updateSingleAttributes = accessor.createPreparedStatement("DiagnosticTestResult_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category","uuid","shortName","updateKind"}));
							}
 							updateSingleAttributes.setString(1, DiagnosticTestResult.DB_DISCRIMINATOR_VALUE);
 							if (isCategoryValid())
							{
								updateSingleAttributes.setString(2, getCategory());
							}
							else
							{	
								updateSingleAttributes.setNull(2, Types.VARCHAR);
							}
							if (isUuidValid())
							{
								updateSingleAttributes.setString(3, getUuid());
							}
							else
							{	
								updateSingleAttributes.setNull(3, Types.VARCHAR);
							}
							if (isShortNameValid())
							{
								updateSingleAttributes.setString(4, getShortName());
							}
							else
							{	
								updateSingleAttributes.setNull(4, Types.VARCHAR);
							}
							if (isUpdateKindValid())
							{
								updateSingleAttributes.setString(5, getUpdateKind().toString());
							}
							else
							{	
								updateSingleAttributes.setNull(5, Types.VARCHAR);
							}
							// Parameters 1 to 5 are bound as for the insert. Parameter 6 is this
							// row's id in the WHERE clause.
							updateSingleAttributes.setLong(6, m_dbId);
							if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
								return;
							}
 	 					}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					}
				}
				
				if (!hasTransaction) accessor.commitTransaction();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			finally
			{
				// Rolls back only a transaction that this call began and did not commit. That
				// covers the early returns after a queued error and the SQLException path.
				if (!hasTransaction)
				{
					if (accessor.hasTransaction()) accessor.rollbackTransaction();
				}
			}
		}

		/**
		 * Delete an entity and all referencing entities from the database.
		 */
		@Override
		public void dbDelete() throws TresosDBException 
		{
			if (!dbIsPersistent()) return;
			
					// The child link and all references are cleared before the row is deleted, so
					// no column still points to or from the removed row.
					unsetAllTestIdentifier();
					
					unsetAllEvent();
					
					unsetAllMonitoredIdentifier();
					
					unsetAllDiagnosticEvent();
					
					unsetAllARPackage();
					
			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent()) return;
			// delete custom attribute values
			dbDeleteCustomAttributes();

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if (!hasTransaction) accessor.beginTransaction();
				// delete entity
				try 
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticTestResult_removeSingleAttributes");
					if (removeSingleAttributes == null)
					{
						removeSingleAttributes = accessor.createPreparedStatement("DiagnosticTestResult_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				// A failed delete is queued, not thrown, and a transaction begun here is still
				// committed.
				if (!hasTransaction) accessor.commitTransaction();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			finally
			{
				if (!hasTransaction)
				{
					if (accessor.hasTransaction()) accessor.rollbackTransaction();
				}
			}

			// remove from cache
			accessor.getPersistentEntityCache().removeEntity(this);
			
			// note that we are deleted.
			m_tresosDB = null;
			// The entity leaves the cache and is marked not persistent even when the delete
			// failed. With m_dbId at -1, dbSave() does nothing until the object is saved again
			// with an explicit database.
			m_dbId = -1L;
		}

		
		@Override
		public ITresosDBFactory dbGetFactory()
		{
			return TresosDBFactory.getInstance();
		}
				
 			
		// c_UpdateKind
		/**
		 * represents the property 'UpdateKind'.
		 */	
		protected DiagnosticTestResultUpdateEnum m_updateKind; 
		
				  
		/**
		 * Sets the property 'UpdateKind' to the value specified by 'updateKind'.
		 *
		 * @param updateKind The the value to set the property to.
		 * @throws TresosDBException
		 */
		@Override
		public synchronized void setUpdateKind(DiagnosticTestResultUpdateEnum updateKind) throws TresosDBException
		{
 			// Each change is saved immediately once the object is persistent. Before that, and
 			// while dbLoad runs, dbSave() writes nothing.
 			m_updateKind = updateKind;
 			dbSave();
		}
				
		/**
		 * Returns the property 'UpdateKind', or null if the property is not set.
		 * @see setUpdateKind
		 * 
		 * @return updateKind The value of the property 'UpdateKind', or null if the property is not set.
		 */
		@Override
		public synchronized DiagnosticTestResultUpdateEnum getUpdateKind()
		{
 			return m_updateKind;
		}
				
		/**
		 * Returns the property 'UpdateKind' if the property is set.
		 * @see setUpdateKind
		 * 
		 * @return updateKind The value of the property 'UpdateKind'.
		 * @throws TresosDBException Thrown if the property is not set.
		 */
		@Override
		public synchronized DiagnosticTestResultUpdateEnum getValidUpdateKind() throws TresosDBException
		{
 			if (!isUpdateKindValid()) throw newInvalidQueryException("UpdateKind");
			return getUpdateKind();
		}
				
		/**
		 * Returns true if the property is set.
		 * @see setUpdateKind
		 * 
		 * @return true if the property 'UpdateKind' is set, false if not.
		 */
		@Override
		public synchronized boolean isUpdateKindValid()
		{
 			return m_updateKind != null;
		}
		
		/**
		 * @return true if the property is optional
		 */
		@Override
		public synchronized boolean isUpdateKindOptional()
		{
			return true;
		}
	
		/**
		 * Sets the property invalid.
		 * @see setUpdateKind
		 * @throws TresosDBException
		 */
		@Override
		public synchronized void setUpdateKindInvalid() throws TresosDBException
		{
 			// Stores SQL NULL in the column on the next save, which dbLoad reads back as invalid.
 			m_updateKind = null;
 			dbSave();
		}
				
 			
		// c_TestIdentifier
		private IDiagnosticTestIdentifier m_testIdentifier = null;
		
		/**
		* Sets the reference of 'Test Identifier' to the value specified by 'testIdentifier'. 
		*
		* @param testIdentifier The the value to set the reference 'Test Identifier' to.
		 * @throws TresosDBException
		 */
		protected void setTestIdentifier_(IDiagnosticTestIdentifier testIdentifier)
		{
			setTestIdentifier(testIdentifier);
		}
		
		/**
		 * @return the reference.
		 */
		protected DiagnosticTestIdentifier getTestIdentifier_()
		{
			dbLoadTestIdentifier(false);
 			return (DiagnosticTestIdentifier) m_testIdentifier;
 		}
				
		/**
		 * Sets the reference of 'Test Identifier' to the value specified by 'testIdentifier'. 
		 *
		 * @param testIdentifier The the value to set the reference 'Test Identifier' to.
 		 * @throws TresosDBException
 		 */
  		@Override
		public void setTestIdentifier(IDiagnosticTestIdentifier testIdentifier) throws TresosDBException
		{
 			dbLoadTestIdentifier(false);
 			// Identical values return here. Past this point a null argument therefore means a
 			// non-null current child is being detached.
 			if (m_testIdentifier == testIdentifier) return;
 				
  			// Runs before any link changes, so a rejected child leaves both sides untouched.
  			checkSetTestIdentifier(testIdentifier);
 
			// the link is kept by the child, which calls back nonRecursiveSetTestIdentifier
			if (testIdentifier == null)
			{
				((DiagnosticTestIdentifier)m_testIdentifier).nonRecursiveSetDiagnosticTestResult(null);
			}
			else
			{
				((DiagnosticTestIdentifier)testIdentifier).nonRecursiveSetDiagnosticTestResult(this);
			}
		}

		
		/**
 		 * nonRecursively set the testIdentifier, normally
		 * use setTestIdentifier(IDiagnosticTestIdentifier member) operation instead.
		 * @param testIdentifier The value to set the reference 'Test Identifier' to.
		 * @throws TresosDBException
 	 	 */
		public void nonRecursiveSetTestIdentifier(IDiagnosticTestIdentifier testIdentifier) throws TresosDBException
		{
			// Callback from the child side; it does not call the child again. setTestIdentifier is
			// the entry point that keeps both sides consistent.
			dbLoadTestIdentifier(false);
			if (m_testIdentifier == testIdentifier) return;

			m_testIdentifier = testIdentifier;
			if (m_testIdentifier != null)
			{
				// Only a non-null child is written from this side. dbSetTestIdentifier points the
				// child's row at this result's id.
				dbSetTestIdentifier(m_testIdentifier);
			}
			// The set of children has changed, so the short-name cache is cleared.
			clearShortNameCache();
		}

		
 		/**
		 * Throws an exception if the child cannot be added.
		 * @param testIdentifier
		 * @throws TresosDBException
		 */
 		private void checkSetTestIdentifier(IDiagnosticTestIdentifier testIdentifier) throws TresosDBException
		{
			if (testIdentifier == null) return;
			// Check if new member is already in model, but without parent
			IClassEntity parent = ((IClassEntity)testIdentifier).modelGetParent();
			// A child that already belongs to a database but has no parent is a root element and
			// may not be attached under this one.
			if (testIdentifier.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

 			// Both sides must use the same database whenever both are bound to one. An unbound
 			// side is accepted.
 			if (dbGetTresosDB() != null && testIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != testIdentifier.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

 			if (testIdentifier instanceof IIdentifiableClassEntity)
			{
				checkAddNewShortNameChild((IIdentifiableClassEntity)testIdentifier);
			}
		}
		
		
		/**
		 * Unsets the reference 'Test Identifier'.
 		 * @throws TresosDBException
 		 */
		protected void unsetAllTestIdentifier() throws TresosDBException
		{
			setTestIdentifier(null);
		}
				
		/**
		 * Returns the reference 'Test Identifier'. 
		 * @return testIdentifier The value of the reference 'Test Identifier', or null if the reference is not set.
 	 	 * @throws TresosDBException
 	 	 */
		@Override
		public IDiagnosticTestIdentifier getTestIdentifier() throws TresosDBException
		{
 			dbLoadTestIdentifier(false);
 			return m_testIdentifier;
		}
				
		/**
		 * Returns the reference 'Test Identifier' if it is set.
		 * @see setTestIdentifier
		 * 
		 * @return testIdentifier The value of the reference 'Test Identifier'.
		 * @throws TresosDBException Thrown if the reference is not set.
		 */
		@Override
		public IDiagnosticTestIdentifier getValidTestIdentifier() throws TresosDBException
		{
 			if (!isTestIdentifierValid()) throw newInvalidQueryException("TestIdentifier");
 			return getTestIdentifier();
		}
				
		/**
		 * Returns true if the reference is set.
 		 * @see setTestIdentifier
		 * @return true if the reference 'Test Identifier' is set, false if not.
		 * @throws TresosDBException
		 */
		@Override
		public boolean isTestIdentifierValid() throws TresosDBException
		{
 			dbLoadTestIdentifier(false);
  			return m_testIdentifier != null;
		}
				
		/**
		 * @return Returns true if the reference is optional.
		 */
		@Override
		public boolean isTestIdentifierOptional()
		{
			return true;
		}
	
 		/**
 		 * Store the reference in the database.
 		 * @param testIdentifier The referenced entity. Must not be null.
 	 	 * @throws TresosDBException
	 	 */
         	private void dbSetTestIdentifier(IDiagnosticTestIdentifier testIdentifier) throws TresosDBException
		{
			dbSetTestIdentifier(testIdentifier, DB_SAVE_BOTH);
		}
 
 		/**
		 * Store the reference in the database.
		 * @param testIdentifier The referenced entity. Must not be null.
		 * @param ref The save mode passed on to the referenced entity.
		 * @throws TresosDBException
		 */
 		private void dbSetTestIdentifier(IDiagnosticTestIdentifier testIdentifier, int ref) throws TresosDBException
		{
			if (dbIsPersistent()) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					// The child is saved first when it is not yet persistent, so that it has an id
					// to update. With ref 2 a persistent child is saved again so that its own
					// references are written as well.
					if (!testIdentifier.dbIsPersistent())
					{
 						((IPersistentEntity)testIdentifier).dbSave(m_tresosDB, ref);
 					}
					else if (ref == DB_SAVE_ASSOCIATIONS)
					{
						((IPersistentEntity)testIdentifier).dbSave(m_tresosDB, ref);
					}
					long otherId = testIdentifier.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetTestIdentifier");
					try
					{
						if (query == null)
						{
							// update DIA2_DiagnosticTestIdentifier set DiagnosticTestIdentifier_DiagnosticTestResult_ID = m_dbId where id = otherId;
 							query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetTestIdentifier", accessor.createUpdateRow("DIA2_DiagnosticTestIdentifier", "ID", null, new String[]{"DiagnosticTestIdentifier_DiagnosticTestResult_ID"}));
						}
						// For the test identifier the foreign key lives on the child's row.
						// Parameter 1 is this result's id as the new value, and parameter 2
						// selects the child's row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
 						dbExecuteUpdate(query);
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
	
 		/**
		 * Loads the reference 'Test Identifier' if this object is persistent.
		 * @param recurse true if referenced elements should be loaded as well
 		 */
		protected void dbLoadTestIdentifier(boolean recurse) 
		{
 			if (dbIsPersistent())
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized(accessor)
				{
					// The loaded flag lives in the shared cache per type, not per object. recurse
					// true skips this shortcut and reloads.
					if (!recurse && cache.isLoaded(dbGetType(), 35))
					{
						return;
					}
						
					List<String> dbLoadAttributesTestIdentifier = Arrays.asList(new String[] { "id_", "uasId" });
					// select the rows of DIA2_DiagnosticTestIdentifier whose DiagnosticTestIdentifier_DiagnosticTestResult_ID refers to a test result
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbLoadTestIdentifier");
					try
					{
						if (query == null)
						{
 							query = accessor.createPreparedStatement("DiagnosticTestResult_dbLoadTestIdentifier", accessor.createSelectRow("DIA2_DiagnosticTestIdentifier", "ID", null, "DiagnosticTestIdentifier_DiagnosticTestResult_ID", dbLoadAttributesTestIdentifier.toArray(new String[dbLoadAttributesTestIdentifier.size()])));
						}
						List<Pair<Long, IDiagnosticTestIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTestIdentifier>>();
						DiagnosticTestIdentifier.dbClassLoadDiagnosticTestIdentifier(m_tresosDB, query, dbLoadAttributesTestIdentifier, recurse, referencedIds);
						// The field is cleared before the results are handed out, so when no row
						// refers to this result the reference ends up null instead of keeping a
						// stale value.
						m_testIdentifier = null;
						// One query fetched the test identifiers of every test result at once, and
						// each is handed to its owning result through the cache. If an owner is
						// not cached yet, all test results are loaded once, guarded by this flag,
						// and the lookup is retried. An owner that is still missing is skipped.
						boolean isDbClassLoadDiagnosticTestResult = false;
						Iterator<Pair<Long,IDiagnosticTestIdentifier>> iterator = referencedIds.iterator();
						while(iterator.hasNext())
						{
							Pair<Long,IDiagnosticTestIdentifier> referencedId = iterator.next();
							long id = referencedId.getFirst();
  							IDiagnosticTestResult other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTestResult)
							{
								dbClassLoadDiagnosticTestResult(m_tresosDB, false);
								isDbClassLoadDiagnosticTestResult = true;
								other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							}
 							// The field is assigned directly instead of through setTestIdentifier,
 							// so loading neither runs the checks nor writes to the database.
 							if (other instanceof DiagnosticTestResult)
							{
	 							((DiagnosticTestResult)other).m_testIdentifier = referencedId.getLast();
								// only rely on the class remembering this! No need to call updates
							}
						}

						// Marks this reference as loaded for every object of this type, because
						// one pass filled all of them. Later calls with recurse false then return
						// at the check above without querying. The key must match the one tested
						// there.
						cache.setLoaded(dbGetType(), 35);
 						
						clearShortNameCache();

 						
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}	
			
		
		
		/**
		 * Rewrites the child link only for a persistent object that has a child. ref 1 writes the
		 * link; ref 2 also saves the child's references.
		 */
		protected void dbSaveTestIdentifier(int ref) throws TresosDBException
		{
 			if (dbIsPersistent() && m_testIdentifier != null)
			{
				dbSetTestIdentifier(m_testIdentifier, ref);
			}
		}	
				
 			
		// c_Event
		private IDiagnosticEvent m_event = null;

		/**
		* Sets the reference of 'Event' to the value specified by 'event'. 
		*
		* @param event The the value to set the reference 'Event' to.
		*/
		protected void setEvent_(IDiagnosticEvent event)
		{
			setEvent(event);
		}
		
		/**
		 * @return the reference.
		 */
		protected DiagnosticEvent getEvent_()
		{
			dbLoadEvent(false);
			checkEvent();
			return (DiagnosticEvent) m_event;
		}				
				
		/**
		 * Sets the reference 'Event' to the value specified by 'event'.
		 *
		 * @param event The the value to set the reference 'Event' to.
		 * @throws TresosDBException
		 */
		@Override
		public void setEvent(IDiagnosticEvent event) throws TresosDBException
		{
			dbLoadEvent(false);
			// Loading first makes the comparison see the stored reference rather than a field that
			// has not been loaded yet.
			if (m_event == event) return;
			
			checkSetEvent(event);
			// The old column value is cleared before the new one is written. Without the clear,
			// dbSetEvent would skip the write while m_dbIsSetEvent is still true.
			if (m_event != null)
			{
				dbUnsetEvent(m_event);
			}
			m_event = event;
			if (m_event != null)
			{
				dbSetEvent(m_event);
			} 
		}
				
				
		/**
		 * Throws an exception if the reference cannot be added.
		 * @param event
 		 * @throws TresosDBException Thrown if the reference cannot be added.
 		 */
		private void checkSetEvent(IDiagnosticEvent event) throws TresosDBException
		{
			if (event == null) return;
			
 			if (dbGetTresosDB() != null && event.dbGetTresosDB() != null && dbGetTresosDB() != event.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
				
		/**
		 * Unsets the reference 'Event'.
		 *
		 * @throws TresosDBException
		 */		
		protected void unsetAllEvent() throws TresosDBException
		{
			setEvent(null);
		}
		
		/**
		 * Returns the reference 'Event'. 
		 * @return event The value of the reference 'Event', or null if the reference is not set.
 		 * @throws TresosDBException
 		 */
		@Override
		public IDiagnosticEvent getEvent() throws TresosDBException
		{
			dbLoadEvent(false);
 			checkEvent();
			return m_event;
		}
				
		/**
		 * Returns the reference 'Event' if it is set.
		 * @see setEvent
		 * 
		 * @return event The value of the reference 'Event'.
		 * @throws TresosDBException Thrown if the reference is not set.
		 */
		@Override
		public IDiagnosticEvent getValidEvent() throws TresosDBException
		{
			if (!isEventValid()) throw newInvalidQueryException("Event");
			return getEvent();
		}
				
		/**
		 * Returns true if the reference is set.
		 * @see setEvent
 		 * @return true if the reference 'Event' is set, false if not.
 		 * @throws TresosDBException
 		 */
		@Override
		public boolean isEventValid() throws TresosDBException
		{
			dbLoadEvent(false);
 			checkEvent();
			return m_event != null;
		}
				
		/**
		 * @return Returns true if the reference is optional.
 		 */
		@Override
		public boolean isEventOptional()
		{
			return true;
		}
	
		/**
 		 * Check if entity we have a reference to is persistent.
		 * If not, the reference is unset.
 		 * @throws TresosDBException
 		 */
		private void checkEvent() throws TresosDBException
		{
			// The getters call this, so reading a reference whose target is no longer persistent
			// drops it and clears its column. A read can therefore write to the database.
			if (dbIsPersistent() && m_event != null && !m_event.dbIsPersistent())
			{
				// unset reference
 				setEvent(null);
			}
		}
		
        	/**
		 * Store the reference in the database.
 		 * @param event The referenced entity. Must not be null.
  		 */
		private void dbSetEvent(IDiagnosticEvent event) throws TresosDBException
		{
			dbSetEvent(event, DB_SAVE_BOTH);
		}
 
		/**
		 * True while the Event column of this row is known to hold the current reference.
		 * dbSetEvent writes only when it is false. dbUnsetEvent clears the column only when it is
		 * true, and it always resets the flag. setEvent unsets before it sets, so a changed
		 * reference is written exactly once.
		 */
		private boolean m_dbIsSetEvent = false;
 		/**
 		 * Store the reference in the database.
		 * @param event The referenced entity. Must not be null.
		 * @param ref The save mode.
 		 */
		private void dbSetEvent(IDiagnosticEvent event, int ref) throws TresosDBException
		{
			if (dbIsPersistent()) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
     					// Unlike the contained test identifier, a referenced event is never saved
     					// from here. It must already be persistent; otherwise the
     					// TresosDBException propagates to the caller of the setter.
     					if (!event.dbIsPersistent())
					{
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticTestResult","event", getNearestIdentifiableAsPath(),"IDiagnosticEvent"));
					}
					if (!m_dbIsSetEvent)
					{
						long otherId = event.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetEvent");
						try
						{
							if (query == null)
							{
								// update DIA2_DiagnosticCommonElement set DiagnosticTestResult_Event_ID = otherId where id = m_dbId;
								query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticTestResult_Event_ID"}));
							}
							query.setLong(1, otherId);
							// Parameter 1 is the new column value, the referenced event's id.
							// Parameter 2 is this row's id in the WHERE clause.
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							m_dbIsSetEvent = true;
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
		
		private void dbUnsetEvent(IDiagnosticEvent event)
		{
			if (dbIsPersistent() && m_dbIsSetEvent) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					// Clearing uses the same statement key and SQL as dbSetEvent, with parameter 1
					// bound to NULL instead of an id. Both creation sites must build the same
					// statement, because whichever runs first is the one that gets cached.
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetEvent");
					try
					{
						if (query == null)
						{
							// update DIA2_DiagnosticCommonElement set DiagnosticTestResult_Event_ID = null where id = m_dbId;
 							query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticTestResult_Event_ID"}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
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
			m_dbIsSetEvent = false;
		}
	
 		/**
		 * Loads the reference 'Event' if this object is persistent.
		 * @param recurse true if referenced elements should be loaded as well
 		 */
		protected void dbLoadEvent(boolean recurse) 
		{
 			if (dbIsPersistent())
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized(accessor)
				{
					if (!recurse && cache.isLoaded(dbGetType(), 36))
					{
						return;
					}
						
					List<String> dbLoadAttributesEvent = Arrays.asList(new String[] { "category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" });
					// select the events joined over DiagnosticTestResult_Event_ID
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbLoadEvent");
					try
					{
						if (query == null)
						{
  							query = accessor.createPreparedStatement("DiagnosticTestResult_dbLoadEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTestResult_Event_ID", dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
 						}
						List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
 						DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesEvent, recurse, referencedIds);
 						m_event = null;
						boolean isDbClassLoadDiagnosticTestResult = false;
						Iterator<Pair<Long,IDiagnosticEvent>> iterator = referencedIds.iterator();
						while(iterator.hasNext())
						{
							Pair<Long,IDiagnosticEvent> referencedId = iterator.next();
							long id = referencedId.getFirst();
   							IDiagnosticTestResult other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTestResult)
							{
								dbClassLoadDiagnosticTestResult(m_tresosDB, false);
								isDbClassLoadDiagnosticTestResult = true;
								other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							}
   							// Setting m_dbIsSetEvent together with the field records that the
   							// column already holds this id. A later dbSetEvent then skips the
   							// write, and dbUnsetEvent knows the column has to be cleared.
   							if (other instanceof DiagnosticTestResult)
							{
								((DiagnosticTestResult)other).m_event = referencedId.getLast();
  								((DiagnosticTestResult)other).m_dbIsSetEvent = true;
								// only rely on the class remembering this! No need to call updates
							}
						}

						cache.setLoaded(dbGetType(), 36);
 						
 						
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}	
			
		
		
		/**
		 * Does nothing when the object is not persistent or has no event. A column that is already
		 * written is not written again.
		 */
		protected void dbSaveEvent(int ref) throws TresosDBException
		{
 			if (dbIsPersistent() && m_event != null)
			{
				dbSetEvent(m_event, ref);
			}
		}	
				
 			
		// c_MonitoredIdentifier
		private IDiagnosticMeasurementIdentifier m_monitoredIdentifier = null;

		/**
		* Sets the reference of 'Monitored Identifier' to the value specified by 'monitoredIdentifier'. 
		*
		* @param monitoredIdentifier The the value to set the reference 'Monitored Identifier' to.
		*/
		protected void setMonitoredIdentifier_(IDiagnosticMeasurementIdentifier monitoredIdentifier)
		{
			setMonitoredIdentifier(monitoredIdentifier);
		}
		
		/**
		 * @return the reference.
		 */
		protected DiagnosticMeasurementIdentifier getMonitoredIdentifier_()
		{
			dbLoadMonitoredIdentifier(false);
			checkMonitoredIdentifier();
			return (DiagnosticMeasurementIdentifier) m_monitoredIdentifier;
		}				
				
		/**
		 * Sets the reference 'Monitored Identifier' to the value specified by 'monitoredIdentifier'.
		 *
		 * @param monitoredIdentifier The the value to set the reference 'Monitored Identifier' to.
		 * @throws TresosDBException
		 */
		@Override
		public void setMonitoredIdentifier(IDiagnosticMeasurementIdentifier monitoredIdentifier) throws TresosDBException
		{
			dbLoadMonitoredIdentifier(false);
			if (m_monitoredIdentifier == monitoredIdentifier) return;
			
			checkSetMonitoredIdentifier(monitoredIdentifier);
			if (m_monitoredIdentifier != null)
			{
				dbUnsetMonitoredIdentifier(m_monitoredIdentifier);
			}
			m_monitoredIdentifier = monitoredIdentifier;
			if (m_monitoredIdentifier != null)
			{
				dbSetMonitoredIdentifier(m_monitoredIdentifier);
			} 
		}
				
				
		/**
		 * Throws an exception if the reference cannot be added.
		 * @param monitoredIdentifier
 		 * @throws TresosDBException Thrown if the reference cannot be added.
 		 */
		private void checkSetMonitoredIdentifier(IDiagnosticMeasurementIdentifier monitoredIdentifier) throws TresosDBException
		{
			if (monitoredIdentifier == null) return;
			
 			if (dbGetTresosDB() != null && monitoredIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != monitoredIdentifier.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
				
		/**
		 * Unsets the reference 'Monitored Identifier'.
		 *
		 * @throws TresosDBException
		 */		
		protected void unsetAllMonitoredIdentifier() throws TresosDBException
		{
			setMonitoredIdentifier(null);
		}
		
		/**
		 * Returns the reference 'Monitored Identifier'. 
		 * @return monitoredIdentifier The value of the reference 'Monitored Identifier', or null if the reference is not set.
 		 * @throws TresosDBException
 		 */
		@Override
		public IDiagnosticMeasurementIdentifier getMonitoredIdentifier() throws TresosDBException
		{
			dbLoadMonitoredIdentifier(false);
 			checkMonitoredIdentifier();
			return m_monitoredIdentifier;
		}
				
		/**
		 * Returns the reference 'Monitored Identifier' if it is set.
		 * @see setMonitoredIdentifier
		 * 
		 * @return monitoredIdentifier The value of the reference 'Monitored Identifier'.
		 * @throws TresosDBException Thrown if the reference is not set.
		 */
		@Override
		public IDiagnosticMeasurementIdentifier getValidMonitoredIdentifier() throws TresosDBException
		{
			if (!isMonitoredIdentifierValid()) throw newInvalidQueryException("MonitoredIdentifier");
			return getMonitoredIdentifier();
		}
				
		/**
		 * Returns true if the reference is set.
		 * @see setMonitoredIdentifier
 		 * @return true if the reference 'Monitored Identifier' is set, false if not.
 		 * @throws TresosDBException
 		 */
		@Override
		public boolean isMonitoredIdentifierValid() throws TresosDBException
		{
			dbLoadMonitoredIdentifier(false);
 			checkMonitoredIdentifier();
			return m_monitoredIdentifier != null;
		}
				
		/**
		 * @return Returns true if the reference is optional.
 		 */
		@Override
		public boolean isMonitoredIdentifierOptional()
		{
			return true;
		}
	
		/**
 		 * Check if entity we have a reference to is persistent.
		 * If not, the reference is unset.
 		 * @throws TresosDBException
 		 */
		private void checkMonitoredIdentifier() throws TresosDBException
		{
			if (dbIsPersistent() && m_monitoredIdentifier != null && !m_monitoredIdentifier.dbIsPersistent())
			{
				// unset reference
 				setMonitoredIdentifier(null);
			}
		}
		
        	/**
		 * Store the reference in the database.
 		 * @param monitoredIdentifier The referenced entity. Must not be null.
  		 */
		private void dbSetMonitoredIdentifier(IDiagnosticMeasurementIdentifier monitoredIdentifier) throws TresosDBException
		{
			dbSetMonitoredIdentifier(monitoredIdentifier, DB_SAVE_BOTH);
		}
 
		private boolean m_dbIsSetMonitoredIdentifier = false;
 		/**
 		 * Store the reference in the database.
		 * @param monitoredIdentifier The referenced entity. Must not be null.
		 * @param ref The save mode.
 		 */
		private void dbSetMonitoredIdentifier(IDiagnosticMeasurementIdentifier monitoredIdentifier, int ref) throws TresosDBException
		{
			if (dbIsPersistent()) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
     					if (!monitoredIdentifier.dbIsPersistent())
					{
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticTestResult","monitoredIdentifier", getNearestIdentifiableAsPath(),"IDiagnosticMeasurementIdentifier"));
					}
					if (!m_dbIsSetMonitoredIdentifier)
					{
						long otherId = monitoredIdentifier.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetMonitoredIdentifier");
						try
						{
							if (query == null)
							{
								// update DIA2_DiagnosticCommonElement set DiagnosticTestResult_MonitoredIdentifier_ID = otherId where id = m_dbId;
								query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetMonitoredIdentifier", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticTestResult_MonitoredIdentifier_ID"}));
							}
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							m_dbIsSetMonitoredIdentifier = true;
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
		
		private void dbUnsetMonitoredIdentifier(IDiagnosticMeasurementIdentifier monitoredIdentifier)
		{
			if (dbIsPersistent() && m_dbIsSetMonitoredIdentifier) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetMonitoredIdentifier");
					try
					{
						if (query == null)
						{
							// update DIA2_DiagnosticCommonElement set DiagnosticTestResult_MonitoredIdentifier_ID = null where id = m_dbId;
 							query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetMonitoredIdentifier", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticTestResult_MonitoredIdentifier_ID"}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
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
			m_dbIsSetMonitoredIdentifier = false;
		}
	
 		/**
		 * Loads the reference 'Monitored Identifier' if this object is persistent.
		 * @param recurse true if referenced elements should be loaded as well
 		 */
		protected void dbLoadMonitoredIdentifier(boolean recurse) 
		{
 			if (dbIsPersistent())
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized(accessor)
				{
					if (!recurse && cache.isLoaded(dbGetType(), 37))
					{
						return;
					}
						
					List<String> dbLoadAttributesMonitoredIdentifier = Arrays.asList(new String[] { "category", "uuid", "shortName", "obdMid" });
					// select the measurement identifiers joined over DiagnosticTestResult_MonitoredIdentifier_ID
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbLoadMonitoredIdentifier");
					try
					{
						if (query == null)
						{
  							query = accessor.createPreparedStatement("DiagnosticTestResult_dbLoadMonitoredIdentifier", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTestResult_MonitoredIdentifier_ID", dbLoadAttributesMonitoredIdentifier.toArray(new String[dbLoadAttributesMonitoredIdentifier.size()])));
 						}
						List<Pair<Long, IDiagnosticMeasurementIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticMeasurementIdentifier>>();
 						DiagnosticMeasurementIdentifier.dbClassLoadDiagnosticMeasurementIdentifier(m_tresosDB, query, dbLoadAttributesMonitoredIdentifier, recurse, referencedIds);
 						m_monitoredIdentifier = null;
						boolean isDbClassLoadDiagnosticTestResult = false;
						Iterator<Pair<Long,IDiagnosticMeasurementIdentifier>> iterator = referencedIds.iterator();
						while(iterator.hasNext())
						{
							Pair<Long,IDiagnosticMeasurementIdentifier> referencedId = iterator.next();
							long id = referencedId.getFirst();
   							IDiagnosticTestResult other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTestResult)
							{
								dbClassLoadDiagnosticTestResult(m_tresosDB, false);
								isDbClassLoadDiagnosticTestResult = true;
								other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							}
   							if (other instanceof DiagnosticTestResult)
							{
								((DiagnosticTestResult)other).m_monitoredIdentifier = referencedId.getLast();
  								((DiagnosticTestResult)other).m_dbIsSetMonitoredIdentifier = true;
								// only rely on the class remembering this! No need to call updates
							}
						}

						cache.setLoaded(dbGetType(), 37);
 						
 						
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}	
			
		
		
		protected void dbSaveMonitoredIdentifier(int ref) throws TresosDBException
		{
 			if (dbIsPersistent() && m_monitoredIdentifier != null)
			{
				dbSetMonitoredIdentifier(m_monitoredIdentifier, ref);
			}
		}	
				
 			
		// c_DiagnosticEvent
		private IDiagnosticEvent m_diagnosticEvent = null;

		/**
		* Sets the reference of 'Diagnostic Event' to the value specified by 'diagnosticEvent'. 
		*
		* @param diagnosticEvent The the value to set the reference 'Diagnostic Event' to.
		*/
		protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent)
		{
			setDiagnosticEvent(diagnosticEvent);
		}
		
		/**
		 * @return the reference.
		 */
		protected DiagnosticEvent getDiagnosticEvent_()
		{
			dbLoadDiagnosticEvent(false);
			checkDiagnosticEvent();
			return (DiagnosticEvent) m_diagnosticEvent;
		}				
				
		/**
		 * Sets the reference 'Diagnostic Event' to the value specified by 'diagnosticEvent'.
		 *
		 * @param diagnosticEvent The the value to set the reference 'Diagnostic Event' to.
		 * @throws TresosDBException
		 */
		@Override
		public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
		{
			dbLoadDiagnosticEvent(false);
			if (m_diagnosticEvent == diagnosticEvent) return;
			
			checkSetDiagnosticEvent(diagnosticEvent);
			if (m_diagnosticEvent != null)
			{
				dbUnsetDiagnosticEvent(m_diagnosticEvent);
			}
			m_diagnosticEvent = diagnosticEvent;
			if (m_diagnosticEvent != null)
			{
				dbSetDiagnosticEvent(m_diagnosticEvent);
			} 
		}
				
				
		/**
		 * Throws an exception if the reference cannot be added.
		 * @param diagnosticEvent
 		 * @throws TresosDBException Thrown if the reference cannot be added.
 		 */
		private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
		{
			if (diagnosticEvent == null) return;
			
 			if (dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
				
		/**
		 * Unsets the reference 'Diagnostic Event'.
		 *
		 * @throws TresosDBException
		 */		
		protected void unsetAllDiagnosticEvent() throws TresosDBException
		{
			setDiagnosticEvent(null);
		}
		
		/**
		 * Returns the reference 'Diagnostic Event'. 
		 * @return diagnosticEvent The value of the reference 'Diagnostic Event', or null if the reference is not set.
 		 * @throws TresosDBException
 		 */
		@Override
		public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException
		{
			dbLoadDiagnosticEvent(false);
 			checkDiagnosticEvent();
			return m_diagnosticEvent;
		}
				
		/**
		 * Returns the reference 'Diagnostic Event' if it is set.
		 * @see setDiagnosticEvent
		 * 
		 * @return diagnosticEvent The value of the reference 'Diagnostic Event'.
		 * @throws TresosDBException Thrown if the reference is not set.
		 */
		@Override
		public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException
		{
			if (!isDiagnosticEventValid()) throw newInvalidQueryException("DiagnosticEvent");
			return getDiagnosticEvent();
		}
				
		/**
		 * Returns true if the reference is set.
		 * @see setDiagnosticEvent
 		 * @return true if the reference 'Diagnostic Event' is set, false if not.
 		 * @throws TresosDBException
 		 */
		@Override
		public boolean isDiagnosticEventValid() throws TresosDBException
		{
			dbLoadDiagnosticEvent(false);
 			checkDiagnosticEvent();
			return m_diagnosticEvent != null;
		}
				
		/**
		 * @return Returns true if the reference is optional.
 		 */
		@Override
		public boolean isDiagnosticEventOptional()
		{
			return true;
		}
	
		/**
 		 * Check if entity we have a reference to is persistent.
		 * If not, the reference is unset.
 		 * @throws TresosDBException
 		 */
		private void checkDiagnosticEvent() throws TresosDBException
		{
			if (dbIsPersistent() && m_diagnosticEvent != null && !m_diagnosticEvent.dbIsPersistent())
			{
				// unset reference
 				setDiagnosticEvent(null);
			}
		}
		
        	/**
		 * Store the reference in the database.
 		 * @param diagnosticEvent The referenced entity. Must not be null.
  		 */
		private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
		{
			dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
		}
 
		private boolean m_dbIsSetDiagnosticEvent = false;
 		/**
 		 * Store the reference in the database.
		 * @param diagnosticEvent The referenced entity. Must not be null.
		 * @param ref The save mode.
 		 */
		private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, int ref) throws TresosDBException
		{
			if (dbIsPersistent()) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
     					if (!diagnosticEvent.dbIsPersistent())
					{
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticTestResult","diagnosticEvent", getNearestIdentifiableAsPath(),"IDiagnosticEvent"));
					}
					if (!m_dbIsSetDiagnosticEvent)
					{
						long otherId = diagnosticEvent.dbGetId();
						PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetDiagnosticEvent");
						try
						{
							if (query == null)
							{
								// update DIA2_DiagnosticCommonElement set DiagnosticTestResult_DiagnosticEvent_ID = otherId where id = m_dbId;
								query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetDiagnosticEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticTestResult_DiagnosticEvent_ID"}));
							}
							query.setLong(1, otherId);
							query.setLong(2, m_dbId);
							dbExecuteUpdate(query);
							m_dbIsSetDiagnosticEvent = true;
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
		
		private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent)
		{
			if (dbIsPersistent() && m_dbIsSetDiagnosticEvent) 
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbSetDiagnosticEvent");
					try
					{
						if (query == null)
						{
							// update DIA2_DiagnosticCommonElement set DiagnosticTestResult_DiagnosticEvent_ID = null where id = m_dbId;
 							query = accessor.createPreparedStatement("DiagnosticTestResult_dbSetDiagnosticEvent", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticTestResult_DiagnosticEvent_ID"}));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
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
			m_dbIsSetDiagnosticEvent = false;
		}
	
 		/**
		 * Loads the reference 'Diagnostic Event' if this object is persistent.
		 * @param recurse true if referenced elements should be loaded as well
 		 */
		protected void dbLoadDiagnosticEvent(boolean recurse) 
		{
 			if (dbIsPersistent())
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				synchronized(accessor)
				{
					if (!recurse && cache.isLoaded(dbGetType(), 38))
					{
						return;
					}
						
					List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList(new String[] { "category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold" });
					// select the events joined over DiagnosticTestResult_DiagnosticEvent_ID
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticTestResult_dbLoadDiagnosticEvent");
					try
					{
						if (query == null)
						{
  							query = accessor.createPreparedStatement("DiagnosticTestResult_dbLoadDiagnosticEvent", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticTestResult_DiagnosticEvent_ID", dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])));
 						}
						List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
 						DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesDiagnosticEvent, recurse, referencedIds);
 						m_diagnosticEvent = null;
						boolean isDbClassLoadDiagnosticTestResult = false;
						Iterator<Pair<Long,IDiagnosticEvent>> iterator = referencedIds.iterator();
						while(iterator.hasNext())
						{
							Pair<Long,IDiagnosticEvent> referencedId = iterator.next();
							long id = referencedId.getFirst();
   							IDiagnosticTestResult other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticTestResult)
							{
								dbClassLoadDiagnosticTestResult(m_tresosDB, false);
								isDbClassLoadDiagnosticTestResult = true;
								other = (IDiagnosticTestResult) cache.getEntity(dbGetType(), id);
							}
   							if (other instanceof DiagnosticTestResult)
							{
								((DiagnosticTestResult)other).m_diagnosticEvent = referencedId.getLast();
  								((DiagnosticTestResult)other).m_dbIsSetDiagnosticEvent = true;
								// only rely on the class remembering this! No need to call updates
							}
						}

						cache.setLoaded(dbGetType(), 38);
 						
 						
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}	
			
		
		
		protected void dbSaveDiagnosticEvent(int ref) throws TresosDBException
		{
 			if (dbIsPersistent() && m_diagnosticEvent != null)
			{
				dbSetDiagnosticEvent(m_diagnosticEvent, ref);
			}
		}	
				
	

	

 		/**
 		 * @return the types that can be ancestors of this class.
 		 */
		public static List<Class<? extends IEntity>> getParentTypes()
		{
			return Arrays.asList(IARPackage.class,IAUTOSAR.class);
		}
		
	 	/**
		 * @return the ancestor of this model element, or null if there is none.
	 	 */		
		@Override
		public IClassEntity modelGetParent()
		{
			// Only the package reference decides the parent, and modelHasParent and dbSave's
			// parent check both rely on it.
			IClassEntity parent = (IClassEntity) getARPackage();
			if (parent != null) return parent;
				
 			return null;
		}

		/**
		 * @return true if this class entity has a parent, i.e. is ready to live by itself.
		 */
		@Override
		public boolean modelHasParent()
		{
			return modelGetParent() != null;
		}

	 	/**
	 	 * Create a new instance of the model element of the type of this class.
  		 * @return new model element instance
		 */
		@Override
		public IClassEntity newInstance()
		{
			return new DiagnosticTestResult();
		}

		/**
		 * Find the name of a given child.
		 * @param entity The child
		 * @return The name of a child or null if not found.
		 */
		@Override
 		public String modelGetName(IClassEntity entity)
		{			
			if (entity instanceof IDiagnosticTestIdentifier)
			{	
 				// Compared by identity with the current child; an equal but different object gives
 				// null.
 				if (getTestIdentifier() == entity) return "testIdentifier";
 			}
 			
 			return null;
		}
		
		/**
		 * @return true if this model element has child elements.
		 */
		public boolean modelAcceptsChilds()
		{
			return true;
		}
	
 		/**
 		 * Built on first use and shared by all instances. Concurrent first calls may each build a
 		 * list, but the lists are equal.
 		 */
 		private static List<String> s_modelChildNames = null;
		/**
		 * @return a list of all child model element names.
		 */
		@Override
 		public List<String> modelGetChildNames()
		{
			if (s_modelChildNames == null)
			{
				List<String> modelChildNames;
 				modelChildNames = Arrays.asList(
 					"testIdentifier"
  				);
 				s_modelChildNames = Collections.unmodifiableList(modelChildNames);
			}
			return s_modelChildNames;
		}
		
 		/**
 		 * @return a list of all child elements.
  		 */
		@Override
 		public List<IClassEntity> modelGetChilds()
		{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
 			IClassEntity testIdentifier = (IClassEntity)getTestIdentifier();
 			if (testIdentifier != null)
			{
 				results.add(testIdentifier);
 			}

			return results;
		}
		
		/**
		 * @param name A element name that is returned from modelGetChildNames
		 * @return all children with the given 'name'.
		 */
 		@Override
 		public List<IClassEntity> modelGetChilds(String name)
		{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			switch(name)
			{
 				case "testIdentifier":
 				{
 					IClassEntity testIdentifier = (IClassEntity)getTestIdentifier();
 					if (testIdentifier != null)
					{
 						results.add(testIdentifier);
 					}
 					break;
 				}
 				default: 
 					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
			return results;
		}

		/**
		 * Add a given 'child' element directly under this model element.
		 * Also add the child element to the list of children with the given 'name'
		 * @param name The name the child element shall get when added as child.
		 * @param child The child element.
		 */
 		@Override
		public void modelAddChild(String name, IClassEntity child)
		{
			switch(name)
			{
 				case "testIdentifier":
				{
 					if (!(child instanceof IDiagnosticTestIdentifier)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticTestIdentifier.class.getSimpleName());
 					setTestIdentifier((IDiagnosticTestIdentifier)child);
  					break;
				}
		 		default: 
 					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		/**
		 * Remove a given 'child'.
		 * @param name The name of the child element.
		 * @param child The child element to be removed.
		 */
 		@Override
		public void modelRemoveChild(String name, IClassEntity child)
		{
			switch(name)
			{
 				case "testIdentifier":
				{
					if (!(child instanceof IDiagnosticTestIdentifier)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticTestIdentifier.class.getSimpleName());
					// Once the argument has the right type, the single slot is cleared whatever
					// child was passed.
					setTestIdentifier(null);
 					break;
				}
		 		default: 
 					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		/**
		 * @param name A element name that is returned from modelGetChildNames.
		 * @return true if the child with the given 'name' is single value.
		 */
		@Override
		public boolean modelIsSingleValueChild(String name)
		{
			switch(name)
			{
 				case "testIdentifier":
				{
 					return true;
 				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		/**
		 * @param name A element name that is returned from modelGetChildNames.
		 * @return true if the children with the given 'name' can be atp:Splitable.
		 */
		@Override
		public boolean modelIsChildAtpSplitable(String name)
		{
			switch(name)
			{
 				case "testIdentifier":
				{
 					return false;
 				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	
		/**
		 * @param name A element name that is returned from modelGetChildNames.
		 * @return true if the children with the given 'name' are ordered.
		 */
		@Override
		public boolean modelIsChildOrdered(String name)
		{
			switch(name)
			{
 				case "testIdentifier":
				{
 					return false;
 				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

 		private static List<String> s_modelReferenceNames = null;
  			
		/**
		 * Returns the type that can be set for the child element name using modelAddChild
		 * @param name The name of the child element.
		 * @return the type that can be set for the child element name using modelAddChild
		 */
 		public Class<?> modelGetChildType(String name)
		{
			switch(name)
			{
 				case "testIdentifier":
				{
 					return IDiagnosticTestIdentifier.class;
 				}
 				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
		
		/**
		 * @return a List of the reference names of this model element
		 */
 		@Override
 		public List<String> modelGetReferenceNames()
		{
			if (s_modelReferenceNames == null)
			{
				List<String> modelReferenceNames;
 				modelReferenceNames = Arrays.asList(
 					"event",
 					"monitoredIdentifier",
 					"diagnosticEvent"
  				);
 				s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			}
			return s_modelReferenceNames;
		}
		
 		/**
 		 * @return a list of all reference elements.
  		 */
 		public List<IClassEntity> modelGetReferences()
		{
			// Each getter runs twice here, and every run may load the reference or drop one whose
			// target is no longer persistent.
			List<IClassEntity> results = new LinkedList<IClassEntity>();
 			if (getEvent() != null)
			{
 				results.add((IClassEntity)getEvent());
 			}
			if (getMonitoredIdentifier() != null)
			{
 				results.add((IClassEntity)getMonitoredIdentifier());
 			}
			if (getDiagnosticEvent() != null)
			{
 				results.add((IClassEntity)getDiagnosticEvent());
 			}

			return results;
		}
		
 		/**
 		 * @param name The name of a reference element defined in this class.
 		 * @return a list of all reference elements.
  		 */
		@Override
 		public List<IClassEntity> modelGetReferences(String name)
		{
			List<IClassEntity> results = new LinkedList<IClassEntity>();
			switch(name)
			{
 				case "event":
				{
 					if (getEvent() != null)
					{
 						results.add((IClassEntity)getEvent());
 					}
 	 				break;
				}
 				case "monitoredIdentifier":
				{
 					if (getMonitoredIdentifier() != null)
					{
 						results.add((IClassEntity)getMonitoredIdentifier());
 					}
 	 				break;
				}
 				case "diagnosticEvent":
				{
 					if (getDiagnosticEvent() != null)
					{
 						results.add((IClassEntity)getDiagnosticEvent());
 					}
 	 				break;
				}
				default: 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
			return results;
		}
		
		/**
		 * @param name The name of a reference element defined in this class.
		 * @return true if reference can be splitable.
		 */
		@Override
		public boolean modelIsReferenceAtpSplitable(String name)
		{
			switch(name)
			{
 				case "event":
				{
 					return false;
 				}
 				case "monitoredIdentifier":
				{
 					return false;
 				}
 				case "diagnosticEvent":
				{
 					return false;
 				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}

		}
		
		/**
		 * @param name The name of a reference element.
		 * @return true if the reference is the same as in AUTOSAR.
		 */
		@Override
		public boolean modelIsReferenceAutosarOrig(String name)
		{
			switch(name)
			{
 				case "event":
				{
 					return true;
 				}
 				case "monitoredIdentifier":
				{
 					return true;
 				}
 				case "diagnosticEvent":
				{
 					return true;
 				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		
		
		
		/**
		 * @param name A element name that is returned from modelGetReferenceNames.
		 * @return true if the references with the given 'name' are ordered.
		 */
		@Override
		public boolean modelIsReferenceOrdered(String name)
		{
			switch(name)
			{
 				case "event":
				{
 					return false;
 				}
 				case "monitoredIdentifier":
				{
 					return false;
 				}
 				case "diagnosticEvent":
				{
 					return false;
 				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		
		
		/**
		 * Associate the given 'ref' under the name 'name' with this model element.
		 * @param name The name the association element 'ref' shall be added under.
		 * @param ref The element to refer to.
		 */
		@Override
 		public void modelAddReference(String name, IClassEntity ref)
		{
		 	switch(name)
			{
 				case "event":
				{
 					if (!(ref instanceof IDiagnosticEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
 					setEvent((IDiagnosticEvent)ref);
  					break;
				}
 				case "monitoredIdentifier":
				{
 					if (!(ref instanceof IDiagnosticMeasurementIdentifier)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMeasurementIdentifier.class.getSimpleName());
 					setMonitoredIdentifier((IDiagnosticMeasurementIdentifier)ref);
  					break;
				}
 				case "diagnosticEvent":
				{
 					if (!(ref instanceof IDiagnosticEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
 					setDiagnosticEvent((IDiagnosticEvent)ref);
  					break;
				}
		 		default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}

		/**
		 * Remove the reference 'ref' with the name 'name'
		 * @param name The name the reference has.
		 * @param ref The element to remove.
		 */
 		@Override
 		public void modelRemoveReference(String name, IClassEntity ref)
		{
			switch(name)
			{
 				case "event":
				{
 					if (!(ref instanceof IDiagnosticEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
 					// The reference is cleared whatever event was passed, as long as it has the
 					// right type.
 					setEvent(null);
  					break;
				}
 				case "monitoredIdentifier":
				{
 					if (!(ref instanceof IDiagnosticMeasurementIdentifier)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticMeasurementIdentifier.class.getSimpleName());
 					setMonitoredIdentifier(null);
  					break;
				}
 				case "diagnosticEvent":
				{
 					if (!(ref instanceof IDiagnosticEvent)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
 					setDiagnosticEvent(null);
  					break;
				}
 				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
		
		/**
		 * Return true if this reference is single value.
		 * @param name The name of the reference that we are asking about
		 * @return true if this reference is single value.
		 */	
		@Override
		public boolean modelIsSingleValueReference(String name)
		{
			switch(name)
			{
 				case "event":
				{
 					return true;
 				}
 				case "monitoredIdentifier":
				{
 					return true;
 				}
 				case "diagnosticEvent":
				{
 					return true;
 				}
  				
 				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
			
		}
 		public Class<?> modelGetReferenceType(String name)
		{
			switch(name)
			{
 				case "event":
				{
 					return IDiagnosticEvent.class;
 				}
 				case "monitoredIdentifier":
				{
 					return IDiagnosticMeasurementIdentifier.class;
 				}
 				case "diagnosticEvent":
				{
 					return IDiagnosticEvent.class;
 				}
 				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
			
		}
		
 		private static List<String> s_modelAttributeNames = null;
		/**
		 * @return a list of attribute names of this model element.
		 */
		@Override
 		public List<String> modelGetAttributeNames()
		{
			if (s_modelAttributeNames == null)
			{
				List<String> modelAttributeNames;
 				modelAttributeNames = Arrays.asList(
 					"category",
 					"uuid",
 					"shortName",
 					"updateKind"
  				);
 				s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			}
			return s_modelAttributeNames;
		}
		
 		/**
		 * @param name A attribute name, as defined by the class.
		 * @return All the values of this member attribute.
		 */
 		@Override
 		public List<Object> modelGetAttribute(String name)
		{
			List<Object> results = new LinkedList<Object>();
			switch(name)
			{
 				case "category":
				{
 					if (isCategoryValid()) 
					{
 						results.add(getCategory());
 					}
  					break; 
				}
 				case "uuid":
				{
 					if (isUuidValid()) 
					{
 						results.add(getUuid());
 					}
  					break; 
				}
 				case "shortName":
				{
 					if (isShortNameValid()) 
					{
 						results.add(getShortName());
 					}
  					break; 
				}
 				case "updateKind":
				{
 					if (isUpdateKindValid()) 
					{
 						results.add(getUpdateKind());
 					}
  					break; 
				}
 				default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
			return results;
		}
 		
 		/**
		 * @return All the values of all member attributes.
		 */
 		public List<Object> modelGetAttributes()
		{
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
 			if (isUpdateKindValid()) 
			{
 				results.add(getUpdateKind());
 			}
 			
 			return results;
		}

		/**
		 * @param name A attribute name, as defined by the class.
		 * @param value A value.
		 */
 		@Override
		public void modelAddAttribute(String name, Object value)
		{
			switch(name)
			{
 				case "category":
				{
 					// The value is cast to the attribute's type, and a wrong type throws
 					// ClassCastException. updateKind expects a DiagnosticTestResultUpdateEnum, not
 					// its name.
 					setCategory((String)value);
  					break; 
				}
 				case "uuid":
				{
 					setUuid((String)value);
  					break; 
				}
 				case "shortName":
				{
 					setShortName((String)value);
  					break; 
				}
 				case "updateKind":
				{
 					setUpdateKind((DiagnosticTestResultUpdateEnum)value);
  					break; 
				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		/**
		 * @param name A attribute name, as defined by the class.
		 * @param value A value.
		 */
 		@Override
		public void modelRemoveAttribute(String name, Object value)
		{
			switch(name)
			{
 				case "category":
				{
					// The value argument is ignored; the attribute is simply marked invalid and
					// saved.
					setCategoryInvalid();
  					break; 
				}
 				case "uuid":
				{
					setUuidInvalid();
  					break; 
				}
 				case "shortName":
				{
					setShortNameInvalid();
  					break; 
				}
 				case "updateKind":
				{
					setUpdateKindInvalid();
  					break; 
				}
 				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}

		/**
		 * Return true if this attribute is single value.
		 * @param name A attribute name, as defined by the class.
		 * @return true if this attribute is single value.
		 */	
		@Override
		public boolean modelIsSingleValueAttribute(String name)
		{
			switch(name)
			{
 				case "category":
				{
 					return true; 
 				}
 				case "uuid":
				{
 					return true; 
 				}
 				case "shortName":
				{
 					return true; 
 				}
 				case "updateKind":
				{
 					return true; 
 				}
	 			default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
			
		}
 		
		/**
		 * @param name A attribute name, as defined by the class.
		 * @return the type of the attribute with the given name.
		 */
 		public Class<?> modelGetAttributeType(String name)
		{
			switch(name)
			{
 				case "category":
				{
 					return String.class; 
 				}
 				case "uuid":
				{
 					return String.class; 
 				}
 				case "shortName":
				{
 					return String.class; 
 				}
 				case "updateKind":
				{
 					return DiagnosticTestResultUpdateEnum.class; 
 				}
	 			default: 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
			
		}

		/**
		 * Verify the whole subtree, check min/max cardinality and check for maxLength of Identifier
		 * @param verifier Verifier.
		 * @param recursive If true verify object tree.
		 * @param status Operation status.
		 */
		@Override
  		public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
		{
			if (verifier instanceof AbstractVerifier)
			{
				super.verify(verifier, recursive, status);
				((AbstractVerifier)verifier).verifyDiagnosticTestResult(this, status);
				if (recursive)
				{
 					// Recursion reaches only the contained test identifier; referenced elements
 					// are not verified from here.
 					if (getTestIdentifier() != null)
 					{
 						getTestIdentifier().verify(verifier, true, status);
					}
					
 				}
			}
			else if (verifier == null)
			{
				// A null status is allowed; in that case nothing is recorded.
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestResult"));
			}
			else
			{
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestResult"));
			}
		}
		
		 			
		/**
		 * @return All XML declared custom attribute definitions for this class.
		 */
		@Override
		public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
		{
			// Definitions are looked up by the factory's model type together with the fixed entity
			// name "DiagnosticTestResult".
			return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticTestResult");
		}
			
		/**
		 * @return An XML declared custom attribute definition for the attribute if in the
		 * current model.
		 * @param attributeName The name of the XML declared custom attribute definition. 
		 */
		@Override
		public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
		{
			return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticTestResult", attributeName);
		}
	
		 
			 
 }
