/*
 * Maps one array-valued constant specification between an in-memory model object and its row in
 * the SWC_ValueSpecification table, together with its named, ordered child value specifications.
 * Static loaders run a prepared query, build each row's instance through the entity cache by
 * reflection, and can then load referenced objects. Instance methods insert or update the row's
 * three string attributes inside a transaction, and they write each child's
 * ArraySpecification_Element_ID column to link it to this row. The model-access methods give
 * generic tools name-based access to the children, the single "type" reference and the attributes,
 * and each throws on an unknown name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.UUID;

/**
 * The children are kept in m_elements and are loaded lazily from the database. An element must be
 * known to the map before it can be linked, renamed or removed.
 */
public class ArraySpecification extends AbstractValueSpecification implements IPersistentEntity, IIdentifiableClassEntity, IArraySpecification, IConstants, IModelElementNames {

	/**
	 * Protected default constructor, used by {@link #newInstance()}
	 */
	protected ArraySpecification() {
		// Each new instance gets a random UUID, so it has an identity before it is saved and
		// before its row id exists.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new model element with the given short name
	 *
	 * @param shortName the short name
	 */
	public ArraySpecification(String shortName) {
		// An empty short name is rejected because children are keyed by short name in a parent's
		// element map.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface rather than this implementation class, so type lookups work
		// on the API type.
		return IArraySpecification.class;
	}

	
	/**
	 * Discriminator value for this class when stored in the database
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ArraySpecification.class);

	/**
	 * Creates an instance for the database row with the given id and loads its attributes
	 */
	@Deprecated
	public ArraySpecification(TresosDB tresosDB, long id) {
		// The fields must be set before dbLoad, which throws when the id is negative or the
		// database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Creates an instance for the database row with the given id and loads its attributes
	 * from the given result
	 */
	@Deprecated
	public ArraySpecification(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The row is read from the caller's result, which must already be positioned on the row
		// this id names.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged keeps the walk over the children from
		// being repeated.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// ARRAYSPECIFICATION.element => ABSTRACTVALUESPECIFICATION.arraySpecification
		if (m_elements != null) {
			// Only children that have already been loaded are moved, because the map stays null
			// until the first load.
			for (IValueSpecification child: m_elements.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all instances of IArraySpecification and its implementation classes from the database
	 * @return the loaded instances
	 */
	public static LinkedHashSet<IArraySpecification> dbClassLoadArraySpecification(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The prepared statement is created once under a fixed name and then reused through the
		// accessor on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ArraySpecification_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ArraySpecification_selectIds",
								accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}
		return dbClassLoadArraySpecification(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the instance of IArraySpecification with the given id from the database
	 * @return the loaded instance (<code>null</code> if not found or on error)
	 */
	public static IArraySpecification dbClassLoadArraySpecification(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A statement is created under this name on every call, because the id parameter is bound
		// fresh each time.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ArraySpecification_selectClassById",
								accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IArraySpecification> loadedClasses = dbClassLoadArraySpecification(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when no row matched or the row's
		// discriminator is not an array specification type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all instances of IArraySpecification and its implementation classes
	 * selected by the given statement
	 * @return the loaded instances
	 */
	public static LinkedHashSet<IArraySpecification> dbClassLoadArraySpecification(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for the refering ids means the last result column is never read.
		return dbClassLoadArraySpecification(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads all instances of IArraySpecification and its implementation classes
	 * selected by the given statement
	 * @param referingIds list to match refering ids with loaded instances. The refering id
	 * 						is expected in the last column of the select statement
	 * @return the loaded instances
	 */
	public static LinkedHashSet<IArraySpecification> dbClassLoadArraySpecification(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArraySpecification>> referingIds) {

		// The result keeps the order of the rows. An instance that the cache returns twice is
		// added only once.
		LinkedHashSet<IArraySpecification> classes = new LinkedHashSet<IArraySpecification>();

		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps the whole query, the iteration and the close step from
			// interleaving with other database work on the same connection.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is reported through the queued error, and the caller gets an
					// empty set, not an exception.
					return classes;					
				}
	
				if (result == null) {
					return classes;
				}
				
				// The last column holds the refering id. If the query has 6 columns, column 6 is
				// read for each row, and -1 marks that it is not used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IArraySpecification o = dbClassLoadCreateClassArraySpecification(tresosDB, result, attributes);
					if (o == null) {
						// Rows whose discriminator does not name an IArraySpecification type give
						// null and are skipped.
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IArraySpecification>(new Long(result.getLong(columns)), o));
					}
				}
				// note: statement can be reused, so do not close it.
				result.close();
			}
			
			// Referenced objects are loaded only after the lock is released and every row has been
			// turned into an instance.
			if (recurse) {
				for (IArraySpecification o: classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}

	/**
	 * Loads all instances of IArraySpecification and its implementation classes
	 * selected by the given statement, keyed by short name
	 * @return the loaded instances
	 */
	public static LinkedHashMap<String, IArraySpecification> dbClassLoadIdentifiableArraySpecification(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableArraySpecification(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads all instances of IArraySpecification and its implementation classes
	 * selected by the given statement, keyed by short name
	 * @param referingIds list to match refering ids with loaded instances. The refering id
	 * 						is expected in the last column of the select statement
	 * @return the loaded instances
	 */
	public static LinkedHashMap<String, IArraySpecification> dbClassLoadIdentifiableArraySpecification(TresosDB tresosDB, 
		PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IArraySpecification>> referingIds) {

		// Keyed by short name. If two rows share a short name, the later instance replaces the
		// earlier one but keeps the earlier position.
		LinkedHashMap<String, IArraySpecification> classes = new LinkedHashMap<String, IArraySpecification>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;					
				}
	
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IArraySpecification o = dbClassLoadCreateClassArraySpecification(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The short name used as the key comes from the instance the cache returned,
					// which may be an existing object and not a fresh one from this row.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IArraySpecification>(new Long(result.getLong(columns)), o));
					}
				}
				// note: statement can be reused, so do not close it.
				result.close();
			}

			if (recurse) {
				for (IArraySpecification o: classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}

	/**
	 * Loads one instance of an IArraySpecification implementation from the current row of the result
	 * @return the loaded instance (<code>null</code> if the row has another type or on error)
	 */
	@SuppressWarnings("unchecked")
	private static IArraySpecification dbClassLoadCreateClassArraySpecification(TresosDB tresosDB, 
		ResultSet result, List<String> attributes) throws TresosDBException {
		// The result layout is fixed: column 1 is the row id and column 2 is the discriminator,
		// and the attribute columns start at column 3.
		IArraySpecification o = null;
		Class<?> type;
		try {
			long id = result.getLong(1); // ID
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory does not know, or one that maps to a class outside
			// IArraySpecification, makes the row count as not of this kind.
			if (type == null || !IArraySpecification.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the base value-specification class, so one id maps to one
			// object whatever the subtype, and a row loaded again reuses that object.
			o = (IArraySpecification) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Without an attribute list the two-argument constructor is used, and the
						// new object runs its own query for its attributes.
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IArraySpecification) c.newInstance(new Object[] { tresosDB, id });
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IArraySpecification) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					// The new instance is cached at once, so later lookups of the same id get this
					// object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflection failure, such as a missing constructor, stops the load with
					// an unchecked exception instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		return o;
	}

	
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the load issue its own single-row query.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The id and the database are both required, because without them no row can be selected.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If the caller gave no result or no attribute list, this object queries its own row.
			// The result is then closed here, which a caller's result never is.
			if (result == null || attributes == null) {
				ownQuery = true;
				// PERF we could build a data cache here, too
				PreparedStatement stmnt = accessor.getPreparedStatement("ArraySpecification_selectClassSingleAttributes");
				
				String[] attrs = new String[] { "category",
								"shortName",
								"uuid"
				 };
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ArraySpecification_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ValueSpecification", "ID",
							"ValueSpecification_Type", attrs));
					}
					// The attribute list is set to the names that were queried, so the column
					// lookups below match the statement's layout.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt); 
					// A missing row makes the load return false without changing any attribute.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A row with another subtype's discriminator is refused, so its columns are never
				// read into this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try {
				// While m_dbLoop is set, dbSave returns at once, so applying the loaded values
				// does not write them back.
				m_dbLoop = true;
				int idx;
				
	
				// attribute category
				idx = attributes.indexOf("category");
				// Columns 1 and 2 hold the id and the discriminator, and the JDBC columns count
				// from 1, so list index i is column i+3. For example, "category" at index 0 is
				// read from column 3.
				idx+=3;
				// A column whose metadata type is NULL marks the attribute invalid rather than
				// setting a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
	 
				// attribute shortName
				idx = attributes.indexOf("shortName");
				idx+=3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
	
				// attribute uuid
				idx = attributes.indexOf("uuid");
				idx+=3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
	
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// The cached custom attributes are dropped after a load, because they may no longer
			// match the reloaded row.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Every referenced part is loaded without recursion, so this step stays one level deep.
		dbLoadSwDataDefProps(false);
		// ARRAYSPECIFICATION.type => ABSTRACTVALUESPECIFICATION.type
		dbLoadType(false);

		dbLoadArraySpecification(false);
		dbLoadConstantSpecification(false);
		dbLoadRecordSpecification(false);
		dbLoadElement(false);
		
	}
	
	/**
	 * Persists the attributes of this instance into the database
     */
	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an object that is already bound to a database and has a row id. For any other
		// object this call does nothing.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// A save that comes in while a load is running is ignored.
		if (m_dbLoop) {
			return;
		}
		// An object that already has a row in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must contain at least one of the entity or association bits, and a value of 0 is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// Saving an already persistent object into a given database does nothing unless refs is
		// exactly the associations flag.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		} 
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must live in the same database, because the link columns hold row ids from
		// that database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
										"Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened only when none is running, so a caller's transaction is joined
		// and not committed here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can be written only for an object that already has a row id,
				// because the link columns need that id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
												"Entity is not persistent");
				}
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				// ARRAYSPECIFICATION.type => ABSTRACTVALUESPECIFICATION.type
				dbSaveType(DB_SAVE_ASSOCIATIONS);
				
				dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
				dbSaveElement(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// insert single attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ArraySpecification_insertSingleAttributes");	
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ArraySpecification_insertSingleAttributes", 
							accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type",
									new String[] { "category",
											"shortName",
											"uuid"
										}));
					}
		
					// The parameter order follows the insert statement: 1 is the discriminator,
					// and 2 to 4 are category, short name and uuid. An invalid attribute is stored
					// as a NULL VARCHAR.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
					else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
					else insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isUuidValid()) insertSingleAttributes.setString(4, getUuid());
					else insertSingleAttributes.setNull(4, Types.VARCHAR);
					// If the count is anything other than one row, the save stops. The transaction
					// this call opened is then rolled back in the finally block, because the
					// commit is never reached.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
									+ getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert, so the object counts as
					// persistent for the steps that follow.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				
				// Add the instance to the cache
				accessor.getPersistentEntityCache().addEntity(this);

				// The owned data-definition properties and the element children are saved as
				// entities first, so they have rows before any association is written.
				dbSaveSwDataDefProps(DB_SAVE_ENTITY);
				dbSaveElement(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					// ARRAYSPECIFICATION.type => ABSTRACTVALUESPECIFICATION.type
					dbSaveType(DB_SAVE_ASSOCIATIONS);
					
					dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
					dbSaveElement(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// update single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ArraySpecification_updateSingleAttributes");	
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ArraySpecification_updateSingleAttributes", 
							accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
									new String[] { "category",
											"shortName",
											"uuid"
										}));
					}
		
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
					else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
					else updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isUuidValid()) updateSingleAttributes.setString(4, getUuid());
					else updateSingleAttributes.setNull(4, Types.VARCHAR);
	
					// Parameter 5 is the row id in the update's id condition. The first four
					// parameters follow the same order as the insert.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// This rolls back only a transaction this call opened and left uncommitted. That
			// happens on an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// An object without a row has nothing to delete, and the method returns before touching
		// any child.
		if (!dbIsPersistent()) {
			/// TODO what about children which are not stored yet, but contain references? 
			return;
		}

		// delete child instances
		unsetAllSwDataDefProps();
		
		// ARRAYSPECIFICATION.element => ABSTRACTVALUESPECIFICATION.arraySpecification
		unsetAllElement();

		// ARRAYSPECIFICATION.type => ABSTRACTVALUESPECIFICATION.type
		unsetAllType();
		
		unsetAllArraySpecification();
		unsetAllConstantSpecification();
		unsetAllRecordSpecification();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// Clearing the parent link can delete this entity already, and the second check stops
			// it being deleted twice.
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// delete single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ArraySpecification_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ArraySpecification_removeSingleAttributes", 
						accessor.deleteRowById("SWC_ValueSpecification", "ID"));
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked here. A row that is already gone still lets the
				// cache entry and the fields be reset.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// all children deleted => remove this instance from the cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// Clearing the database and setting the id to -1 makes the object non-persistent again, so
		// it can be saved anew later.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory instance, whichever database this object belongs to.
		return TresosDBFactory.getInstance();
	}
	
	
	
	// -----------------------------
	// AUTOSARENTITY.element => DBENTITY.IDENTIFIABLEENTITY.shortName
	// -----------------------------
	private LinkedHashMap<String, IValueSpecification> m_elements = null;
	
	protected void setElements_(Map<String, IValueSpecification> elements) {
		// we need to unset all before, otherwise the value would be appended instead of replaced
		{
			// The current children are removed first, over a copied list, because removeElement
			// changes the map that the returned view reads from.
			Map<String, ? extends IValueSpecification> entities = this.getElements();
			if (entities != null) {
				for (IValueSpecification entity: new ArrayList<IValueSpecification>(entities.values())) {
					removeElement(entity);
				}
			}
		}
		
		// A null argument leaves the object with no children.
		if (elements != null) {
			for (IValueSpecification entity: elements.values()) {
				addElement(entity);
			}
		}
	}
	
	protected LinkedHashMap<String, AbstractValueSpecification> getElements_() {
		dbLoadElement(false);
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, AbstractValueSpecification> result = (LinkedHashMap<String, AbstractValueSpecification>) (Object) m_elements;
		return result;
	}

	@Override
	public void addElement(IValueSpecification element) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("element.getShortName()", element.getShortName());
		
		dbLoadElement(false);
		
		// Adding the same instance again does nothing. A different instance with a short name
		// already in use throws a duplicate-entry error.
		if (m_elements.containsKey(element.getShortName())) {
			if (m_elements.get(element.getShortName()) == element) {
				return;
			}
			else {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
		}
		// All checks run before the child's back link is set, so a refused child is left
		// unchanged.
		checkAddElement(element);
		((AbstractValueSpecification) element).nonRecursiveSetArraySpecification(this);
	}
	
	public void nonRecursiveAddElement(IValueSpecification element) throws TresosDBException {
		dbLoadElement(false);
		
		// Only the map and the database link are updated here. The child's own back link to this
		// parent is not touched.
		m_elements.put(element.getShortName(), element);
		dbSetElement(element);
		clearShortNameCache();
	}

	private void checkAddElement(IValueSpecification element) throws TresosDBException {
		if (element == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) element).modelGetParent();
		// A child that is already stored but has no parent is treated as a root entity and cannot
		// be added.
		if (element.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
					"Cannot add root entity as child");
		}

		// Both objects must belong to the same database once both are stored, because the link
		// column holds a row id from that database.
		if (dbGetTresosDB() != null && element.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != element.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
											"Cannot add reference to entity in another TresosDB");
			}
		}
		
		if (element instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) element);
		}
	}
	
	@Override
	public void removeElement(IValueSpecification element) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("element.getShortName()", element.getShortName());
		
		dbLoadElement(false);

		// An element whose short name is not in the map is ignored, and no error is raised.
		if (m_elements.containsKey(element.getShortName())) {
			// The entry is removed before the child's back link is cleared. If the child calls
			// back into nonRecursiveRemoveElement, the name is already gone and that call does
			// nothing.
			m_elements.remove(element.getShortName());
			element.setArraySpecification(null);
			
			dbUnsetElement(element);
			
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveElement(IValueSpecification element) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("element.getShortName()", element.getShortName());
		
		dbLoadElement(false);

		if (m_elements.containsKey(element.getShortName())) {
			m_elements.remove(element.getShortName());
				
			dbUnsetElement(element);
			
			clearShortNameCache();
		}
	}

	/**
	 * Renames a child element while keeping its position
	 */
	@Deprecated
	@Internal
	public void renameElement(IValueSpecification element, String newShortName) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadElement(false);

		// The child must be the very instance stored under its current name. An equal but separate
		// object is rejected as unknown.
		if (m_elements.get(element.getShortName()) != element) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		if (m_elements.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// The map is rebuilt so the renamed child keeps its place. For example, children a, b, c
		// with b renamed to x become a, x, c. Only the map key changes, and the child object is
		// not touched here.
		LinkedHashMap<String, IValueSpecification> newElements = new LinkedHashMap<String, IValueSpecification>(m_elements.size());
		for (IValueSpecification child: m_elements.values()) {
			String shortname = child == element ? newShortName : child.getShortName();
			newElements.put(shortname, child);
		}
		m_elements = newElements;

		clearShortNameCache();
	}

	protected void unsetAllElement() throws TresosDBException {
		dbLoadElement(false);
		if (m_elements == null) {
			return;
		}
		
		// A copy is iterated, because clearing each child's back link may call back into this map.
		for (IValueSpecification element: new ArrayList<IValueSpecification>(m_elements.values())) {
			element.setArraySpecification(null);
			dbUnsetElement(element);
		}
		
		m_elements.clear();

		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IValueSpecification> getElements() throws TresosDBException {
		dbLoadElement(false);
		// Callers get a read-only view. Children have to be changed through addElement and
		// removeElement, so the database links stay in step.
		return Collections.unmodifiableMap(m_elements);  
	}
	
	@Override
	public boolean isElementOptional() {
		return false;
	}

	private void dbSetElement(IValueSpecification element) throws TresosDBException {
		dbSetElement(element, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose link column is known to point at this row. The set lets repeated saves skip
	 * the update and lets an unset skip a child that was never linked.
	 */
	private HashSet<IValueSpecification> m_dbIsSetElements = new HashSet<IValueSpecification>(4);
	
	private void dbSetElement(IValueSpecification element, int ref) throws TresosDBException {
		// Nothing is written while this object has no row, because the link column needs this
		// row's id.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// ArraySpecification_Element_ID
				if (!element.dbIsPersistent()) {
					((IPersistentEntity) element).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) element).dbSave(m_tresosDB, ref);
				}
	
				if (m_dbIsSetElements.contains(element)) {
					return;
				}

				long otherId = element.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ArraySpecification_dbSetElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ArraySpecification_dbSetElement", 
							accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
													new String[] { "ArraySpecification_Element_ID" }));
					}
					// Parameter 1 sets the child's ArraySpecification_Element_ID to this row's id,
					// and parameter 2 picks the child row by its id.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					// The child is marked as linked only after the update ran without an
					// exception.
					m_dbIsSetElements.add(element);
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

	private void dbUnsetElement(IValueSpecification element) {
		// The NULL update runs only when both rows exist and the link is known to have been
		// written.
		if (dbIsPersistent() && element.dbIsPersistent() && m_dbIsSetElements.contains(element)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = element.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ArraySpecification_dbSetElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ArraySpecification_dbSetElement", 
							accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
													new String[] { "ArraySpecification_Element_ID" }));
					}
		 
					query.setNull(1, Types.INTEGER);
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
		// The child leaves the linked set in every case, so a later add writes the link again.
		m_dbIsSetElements.remove(element);
	}
	
	protected void dbLoadElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {
				// Loading is marked per type under key 0 in the cache. Once one instance has
				// loaded, all later calls without recursion just make sure the map exists.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_elements == null) {
							m_elements = new LinkedHashMap<String, IValueSpecification>();
						}
						return;
					}
					// A recursive load throws away the current map and reads the children again.
					m_elements = null;					
				}
				
				List<String> dbLoadAttributesElement = Arrays.asList(new String[] {
					"category",
					"shortName",
					"uuid",
					
					"value",
						"value",
						"value", 
						"value", 
						"value", 
						"value"});
				
				PreparedStatement query = accessor.getPreparedStatement("ArraySpecification_dbLoadElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ArraySpecification_dbLoadElement", 
							accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
													"ArraySpecification_Element_ID",
													dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])));
					}
					
					List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					// One query reads the element rows of every array specification, and the
					// refering id in the last column tells which parent each row belongs to.
					AbstractValueSpecification.dbClassLoadIdentifiableAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);
					
					boolean isDbClassLoadArraySpecification = false;
					for(Pair<Long, IValueSpecification> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						// For example, if this row's id is 7, element rows that refer to 7 go into
						// this map, and rows that refer to 9 go to the cached instance for id 9.
						if (id == m_dbId) {
							if (m_elements == null) {
								m_elements = new LinkedHashMap<String, IValueSpecification>();
							}
							m_elements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetElements.add(entry.getLast());
						}
						else {
							IArraySpecification other = (IArraySpecification) cache.getEntity(dbGetType(), id);
							// A parent missing from the cache causes all array specifications to
							// be loaded, but at most once per call. The lookup is then tried
							// again.
							if (other == null && !isDbClassLoadArraySpecification) {
								dbClassLoadArraySpecification(m_tresosDB, false);
								isDbClassLoadArraySpecification = true;
								other = (IArraySpecification) cache.getEntity(dbGetType(), id);
							}
							// A parent that still cannot be found after that is skipped, and its
							// element is not attached anywhere.
							if (other instanceof ArraySpecification) {
								if (((ArraySpecification) other).m_elements == null) {
									((ArraySpecification) other).m_elements = new LinkedHashMap<String, IValueSpecification>();
								}
								((ArraySpecification) other).m_elements.put(entry.getLast().getShortName(), entry.getLast());
								((ArraySpecification) other).m_dbIsSetElements.add(entry.getLast());
							}
						}
					}
					
					// The whole batch is marked as loaded, so no other instance of this type runs
					// the query again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Even when the object has no row or the load failed, the map ends up empty rather than
		// null.
		synchronized (this) {
			if (m_elements == null) {
				m_elements = new LinkedHashMap<String, IValueSpecification>();
			}
		}
	}

	protected void dbSaveElement(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_elements != null) {
				// Each child is saved or linked with the given mode, and links already recorded in
				// m_dbIsSetElements are not written again.
				for (IValueSpecification o: m_elements.values()) {
					dbSetElement(o, ref);
				}
			}
			else {
				m_elements = new LinkedHashMap<String, IValueSpecification>();
			}
		}
	}

	
	

	// The parent of this instance is defined by multiple associations
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists every type that may act as parent. modelGetParent resolves the parent only through
		// the three back links it reads.
		return Arrays.asList(
					new Class[] { 
						IARPackage.class,
						IAUTOSAR.class,
						IArraySpecification.class,
						IConstantSpecification.class,
						IRecordSpecification.class
			});
	}
	
    @Override
    public IClassEntity modelGetParent() {

    	// The back links are checked in a fixed order, array, constant, then record specification,
    	// and the first non-null one is the parent.
    	IClassEntity parent = (IClassEntity) getArraySpecification();
    	if (parent != null) {
    		return parent;
    	}
    	parent = (IClassEntity) getConstantSpecification();
    	if (parent != null) {
    		return parent;
    	}
    	parent = (IClassEntity) getRecordSpecification();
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
	public IClassEntity newInstance() {
		// The new instance has a random UUID but no short name and no database.
		return new ArraySpecification();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ISwDataDefProps) {
			// Matches by identity. An equal but separate properties object gets no name.
			if (getSwDataDefProps() == entity) {
				return "swDataDefProps";
			}
		}
		if (entity instanceof IValueSpecification) {
			// Any value specification whose parent is this object is named "element", whether or
			// not it is already in the map.
			if (entity.modelGetParent() == this) {
				return "element";
			}
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		/* ARRAYSPECIFICATION.element => ABSTRACTVALUESPECIFICATION.arraySpecification */
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// The name list is built on the first call, shared by all instances and read-only.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
						"swDataDefProps",
						"element"
					});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null) {
        	results.add(swDataDefProps);
        }
        // The data-definition properties come first, followed by the elements in map order.
        // Reading the elements may trigger a load.
        results.addAll(getElements_().values());
 
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name) {
		case "swDataDefProps":
	        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
	        if (swDataDefProps != null) {
	        	results.add(swDataDefProps);
	        }
			break;
		case "element":
	        results.addAll(getElements_().values());
        	break;
		default:
			// Any name other than the two child names throws an invalid-type error, and the same
			// holds in the methods below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
			
		return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			setSwDataDefProps((ISwDataDefProps) child);
			break;
		case "element":
			if (!(child instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IValueSpecification.class.getSimpleName());
			}
			// An element goes through addElement, so its duplicate-name and database checks apply.
			addElement((IValueSpecification) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

		switch(name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			// This clears the single properties slot whichever properties object was passed, as
			// long as it has the right type.
			setSwDataDefProps(null);
			break;
		case "element":
			if (!(child instanceof IValueSpecification)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IValueSpecification.class.getSimpleName());
			}
			// The element is matched by short name inside removeElement, and an unknown name is
			// ignored.
			removeElement((IValueSpecification) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		switch(name) {
		case "swDataDefProps":
			// Only the properties slot holds a single child, while "element" holds many.
			return true;
		case "element":
			return false;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
	
		switch(name) {
		case "swDataDefProps":
			return false;
		
		case "element":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		switch(name) {
		case "swDataDefProps":
			return false;
		case "element":
			// Only the element children keep an order, so they are the only ones that can be
			// sorted.
			return true;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		
		switch(name) {
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "element":
			// The loaded map is reordered in place, so later reads and saves see the new child
			// order.
			EntityUtils.sortClassEntityMap(getElements_(), comparator);
			return;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		// The child type names the interface that modelAddChild checks a new child against.
		case "swDataDefProps":
			return ISwDataDefProps.class;
		case "element":
			return IValueSpecification.class;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call like the child names. "type" is the only reference.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
						"type"
					});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The list holds the data type when it is set and is empty otherwise.
		if (getType() != null) {
			results.add((IClassEntity) getType());
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch(name) {
		case "type":
			if (getType() != null) {
				results.add((IClassEntity) getType());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
			
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		switch(name) {
		case "type":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		switch(name) {
		case "type":
			// The "type" reference is the only name this class reports as true here.
			return true;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		switch(name) {
		case "type":
			return false;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		
		switch(name) {
		case "type":
			// The single "type" reference cannot be sorted, so any name throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch(name) {
		case "type":
			// Only an IDatatype is accepted, and adding one replaces any earlier type.
			if (!(ref instanceof IDatatype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"ref is not derived from " + IDatatype.class.getSimpleName());
			}
			setType((IDatatype) ref);
			return;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch(name) {
		case "type":
			if (!(ref instanceof IDatatype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"ref is not derived from " + IDatatype.class.getSimpleName());
			}
			// The reference is cleared whichever data type was passed, as long as it is an
			// IDatatype.
			setType(null);
			return;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		switch(name) {
		case "type":
			return true;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "type":
			return IDatatype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The three names match the columns this class reads and writes, in the same order.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
						"category",
						"shortName",
						"uuid"
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch(name) {
		case "category":
			// An invalid attribute gives an empty list, not a list that holds null.
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
			
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// The values of invalid attributes are left out, so the list may hold fewer than three
		// entries and can't be matched to names by position.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		
		switch(name) {
		case "category":
			// The value is cast to String, so any other type fails with a ClassCastException
			// before it is set.
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		// no attribute value to delete separately here
		switch(name) {
		case "category":
			// The value argument is ignored, and the attribute is simply marked invalid.
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch(name) {
		case "category":
			return true;
		
		case "shortName":
			return true;
	
		case "uuid":
			return true;
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only the project's verifier type is used. It checks the inherited parts first, then this
		// object, then each element when recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyArraySpecification(this, status);

			if (recursive) {
				for (IValueSpecification child : getElements_().values()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
            // A missing or foreign verifier only adds a status entry when a status object was
            // given, and nothing is verified.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification"));
            }
        }
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "ArraySpecification".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ArraySpecification");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ArraySpecification", attributeName);
	}
	
}
