package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Implementation class for parameter data prototypes, persisted in table
 * SWC2_AutosarDataPrototype.
 */
public class ParameterDataPrototype extends AbstractAutosarDataPrototype
	implements IPersistentEntity, IIdentifiableClassEntity, IParameterDataPrototype, IConstants, IModelElementNames {

	/**
	 * Do not use this constructor.
	 */
	protected ParameterDataPrototype() {
		// No short name is set here. newInstance relies on this constructor to create an empty
		// object that is filled in afterwards.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance with the given short name.
	 */
	public ParameterDataPrototype(String shortName) {
		// An empty or missing short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() {
		return IParameterDataPrototype.class;
	}

	/**
	 * This value is written as parameter 1 on insert and update and compared with column 2 on
	 * load. Rows written under one value are rejected as INVALID_TYPE if it changes.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterDataPrototype.class);

	@Deprecated
	public ParameterDataPrototype(TresosDB tresosDB, long id) {
		// Called by reflection from dbClassLoadCreateClassParameterDataPrototype. It must stay
		// public with this exact signature.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public ParameterDataPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Called by reflection with a result set already positioned on this object's row. It must
		// stay public with this exact signature.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets m_tresosDB to the specified Tresos database object.
	 * 
	 * @param tresosDB the database object to set
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends repeated calls. Only initValue is passed down from here.
		if (m_tresosDB == tresosDB)
			return;

		// Update reference
		super.dbSetTresosDB(tresosDB);

		// Update children
		if (m_initValue != null)
			((AbstractARObject)m_initValue).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of class ParameterDataPrototype into memory.
	 * 
	 * @param tresosDB the database accessor object
	 * @param recurse
	 * <ul>
	 * <li><b>true</b>: this objects and its children are loaded into memory</li>
	 * <li><b>false</b>: this object is loaded into memory</li>
	 * </ul>
	 * 
	 * @return list of all instances of class ParameterDataPrototype
	 */
	public static LinkedHashSet<IParameterDataPrototype> dbClassLoadParameterDataPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Create prepared statement
		PreparedStatement selectIds = accessor.getPreparedStatement("ParameterDataPrototype_selectIds");
		// The statement is built once per accessor and cached under this name. Later calls reuse
		// it, so the SQL text must not vary between calls.
		if (selectIds == null) {
			// No discriminator values are passed. Rows of other prototype kinds are dropped later
			// by the type check in dbClassLoadCreateClassParameterDataPrototype.
			selectIds = accessor.createPreparedStatement("ParameterDataPrototype_selectIds", 
				accessor.createSelectIds(
					"SWC2_AutosarDataPrototype", // table name
					"ID", // order by column
					"AutosarDataPrototype_Type", // discriminator column
					null)); // discriminator values
		}

		// Excecute statement and return list
		return dbClassLoadParameterDataPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instance of class ParameterDataPrototype by its unique id.
	 * 
	 * @param tresosDB the database accessor object
	 * @param id the unique id of loaded class
	 * @param recurse
	 * <ul>
	 * <li><b>true</b>: this objects and its children are loaded into memory</li>
	 * <li><b>false</b>: this object is loaded into memory</li>
	 * </ul>
	 * 
	 * @return instance of class ParameterDataPrototype or null if not found
	 */
	public static IParameterDataPrototype dbClassLoadParameterDataPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Create prepared statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterDataPrototype_selectClassById", 
			accessor.createSelectRowById(
				"SWC2_AutosarDataPrototype", // table name
				"ID", // unique id column
				"AutosarDataPrototype_Type", // discrimintor column
				null)); // attributes

		// Set parameters
		try {
			// If binding the id fails, the error is queued and null is returned. This method does
			// not throw for it.
			selectClassById.setLong(1, id); // id

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Excecute statement and return instance
		LinkedHashSet<IParameterDataPrototype> loadedClasses = dbClassLoadParameterDataPrototype(tresosDB, selectClassById, null, recurse);
		// Only the first loaded element is returned. An id that matches no row, or a row of
		// another type, yields null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all elements of class ParameterDataPrototype which fulfill the
	 * SQL statement into memory.
	 * 
	 * @param tresosDB the database accessor object
	 * @param statement the SQL statement
	 * @param recurse
	 * <ul>
	 * <li><b>true</b>: this objects and its children are loaded into memory</li>
	 * <li><b>false</b>: this object is loaded into memory</li>
	 * </ul>
	 * 
	 * @return list of all loaded instances of class ParameterDataPrototype
	 */
	public static LinkedHashSet<IParameterDataPrototype> dbClassLoadParameterDataPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadParameterDataPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all elements of class ParameterDataPrototype which fulfill the
	 * SQL statement into memory and adds the database ids to the list 
	 * of referencing element ids in the second parameter.
	 * 
	 * @param tresosDB the database accessor object
	 * @param statement the where statement
	 * @param recurse
	 * <ul>
	 * <li><b>true</b>: this objects and its children are loaded into memory</li>
	 * <li><b>false</b>: this object is loaded into memory</li>
	 * </ul>
	 * @param referingIds
	 * <ul>
	 * <li><b>List<Pair<Long, IParameterDataPrototype>></b>: list of pairs of referencing element ID and reference to IParameterDataPrototype</li>
	 * <li><b>null</b>: no id list</li>
	 * </ul>
	 * @return list of all loaded instances of class ParameterDataPrototype
	 */
	public static LinkedHashSet<IParameterDataPrototype> dbClassLoadParameterDataPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterDataPrototype>> referingIds) {
		LinkedHashSet<IParameterDataPrototype> classes = new LinkedHashSet<IParameterDataPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Execute statement
			ResultSet result = null;
			// The accessor is shared, so execution and cursor reading stay under its lock. This
			// prevents another thread from reusing a cached prepared statement while this result
			// set is still open.
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// Process result
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				// When referingIds is given, the last column of every row holds the id of the
				// referencing element. For example, a join query with id, discriminator, three
				// attributes and the association column has 6 columns, so getLong(6) is read. The
				// column count is taken once, before the loop.
				while (result.next()) {
					IParameterDataPrototype o = dbClassLoadCreateClassParameterDataPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;

					// Add element to class list
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IParameterDataPrototype>(new Long(result.getLong(columns)), o));
				}
				// The result set is closed inside the lock. Child loading below runs after the
				// lock is released, because dbLoadReferenced issues its own queries on the same
				// accessor.
				result.close();
			}

			// Load children
			if (recurse) {
				// Children are loaded only after all rows are read. Loading a child can look up
				// sibling prototypes in the cache, and those are then already present.
				for (IParameterDataPrototype o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Loads all elements of class ParameterDataPrototype which fulfill the
	 * SQL statement into memory.
	 * 
	 * @param tresosDB the database accessor object
	 * @param statement the SQL statement
	 * @param recurse
	 * <ul>
	 * <li><b>true</b>: this objects and its children are loaded into memory</li>
	 * <li><b>false</b>: this object is loaded into memory</li>
	 * </ul>
	 * 
	 * @return map of all loaded instances of class ParameterDataPrototype (<short name> -> <element>)
	 */
	public static LinkedHashMap<String, IParameterDataPrototype> dbClassLoadIdentifiableParameterDataPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableParameterDataPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all elements of class ParameterDataPrototype which fulfill the
	 * SQL statement into memory and adds the database ids to the list 
	 * of referencing element ids in the second parameter.
	 * 
	 * @param tresosDB the database accessor object
	 * @param statement the where statement
	 * @param recurse
	 * <ul>
	 * <li><b>true</b>: this objects and its children are loaded into memory</li>
	 * <li><b>false</b>: this object is loaded into memory</li>
	 * </ul>
	 * @param referingIds
	 * <ul>
	 * <li><b>List<Pair<Long, IParameterDataPrototype>></b>: list of pairs of referencing element ID and reference to IParameterDataPrototype</li>
	 * <li><b>null</b>: no id list</li>
	 * </ul>
	 * @return map of all instances of class ParameterDataPrototype (<short name> -> <element>)
	 */
	public static LinkedHashMap<String, IParameterDataPrototype> dbClassLoadIdentifiableParameterDataPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IParameterDataPrototype>> referingIds) {
		LinkedHashMap<String, IParameterDataPrototype> classes = new LinkedHashMap<String, IParameterDataPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Execute statement
			ResultSet result = null;
			synchronized (accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// Process result
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// The map is keyed by short name. A later row with a short name already in the
					// map replaces the earlier entry, while referingIds still gets both pairs.
					// LinkedHashMap keeps the query's row order.
					IParameterDataPrototype o = dbClassLoadCreateClassParameterDataPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;

					// Add element to class list
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IParameterDataPrototype>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}

			// Load children
			if (recurse) {
				for (IParameterDataPrototype o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Gets the cached element for the current result row or creates it.
	 */
	private static IParameterDataPrototype dbClassLoadCreateClassParameterDataPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Read id and type
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Column 2 must be the discriminator in every query fed to this method. Column 1 must
			// be the id.
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator is unknown to the factory, or which map to a class that is
			// not a parameter prototype, yield null. Callers skip such rows. This is how the
			// shared table's other prototype kinds are left out.
			if (type == null || !IParameterDataPrototype.class.isAssignableFrom(type))
				return null;

			// Get/create element
			IParameterDataPrototype o = (IParameterDataPrototype)accessor.getPersistentEntityCache().getEntity(AbstractAutosarDataPrototype.class, id);
			// The cache is keyed by AbstractAutosarDataPrototype, not by the concrete class,
			// because all prototype kinds share the SWC2_AutosarDataPrototype table and its id
			// space. An instance already in memory is reused and not refreshed from this row.
			if (o == null) {
				// The concrete class is built by reflection so that a discriminator naming a
				// subclass yields that subclass. Every such class needs public constructors with
				// exactly the signatures (TresosDB, long) and (TresosDB, long, ResultSet, List).
				try {
					if (attributes == null) {
						// Without an attribute list, the constructor runs its own single-row
						// query. With one, it reads the current row of this result set, which the
						// caller has already advanced.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IParameterDataPrototype)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IParameterDataPrototype)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is put into the cache before the caller continues. A later
					// row or a recursive load with the same id then gets this object and not a
					// duplicate.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures are thrown as IllegalStateException instead of being
					// queued like SQL errors, so they end the whole class load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the class from the Data Base into memory.
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: class could be loaded successfully</li>
	 * <li><b>false</b>: class could not be loaded</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the class from the Data Base into memory.
	 * 
	 * @param result
	 * <ul>
	 * <li><b>ResultSet</b>: ResultSet with class data</li>
	 * <li><b>null</b>: no ResultSet contains class data</li>
	 * </ul>
	 * @param attributes
	 * <ul>
	 * <li><b>List<String></b>: attribute list matching the ResultSet</li>
	 * <li><b>null</b>: no attribute list</li>
	 * </ul>
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: class could be loaded successfully</li>
	 * <li><b>false</b>: class could not be loaded</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check if id is valid
		if (m_dbId < 0L)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		// Both the id and the database are preconditions. They throw instead of queuing an error
		// like the query failures below.
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Create query
			boolean ownQuery = false;
			// Either argument missing means the row is fetched here. In that case a
			// caller-supplied result set is ignored and the fixed three-attribute list replaces
			// any caller list.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = null;
				stmnt = accessor.getPreparedStatement("ParameterDataPrototype_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ParameterDataPrototype_selectClassSingleAttributes", 
							accessor.createSelectRowById(
								"SWC2_AutosarDataPrototype", // table name
								"ID", // unique id column
								"AutosarDataPrototype_Type", // discrimintor column
								attrs)); // list of attributes
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId); // Load with given id

					// Execute query
					result = accessor.executeQuery(stmnt);
					// An empty result means no row with this id exists. The method then returns
					// false without queuing an error.
					if (result == null || !result.next())
						return false;

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// Check discriminator
			try {
				// The stored discriminator must equal exactly this class's value. A row of a
				// subclass or sibling type is rejected with INVALID_TYPE, even when it has the
				// same id.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// Read results
			try {
				// While m_dbLoop is set, the setters below run in loading mode. setShortName skips
				// the parent rename step, and dbSave returns at once, so values read from a row
				// are never written back or announced to a parent during the load.
				m_dbLoop = true;
				// Column positions come from the attribute list, not from fixed numbers: columns 1
				// and 2 hold the id and the discriminator, and JDBC columns count from 1, so the
				// attribute at list index i sits in column i + 3. With the list {"category",
				// "uuid", "shortName"} this gives columns 3, 4 and 5. A caller-supplied list must
				// contain each of the three names in the order of its own SELECT.
				int idx;

				// category
				idx = attributes.indexOf("category") + 3;
				// Here "invalid" is decided from the column's metadata type, not from the row
				// value. A column typed NULL marks the attribute invalid instead of setting it to
				// null.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				// uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Close result
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in finally, so an SQLException while reading leaves the
				// object in normal mode. Otherwise later renames and saves would be silently
				// ignored.
				m_dbLoop = false;
			}
			// Any in-memory custom attribute values are dropped after a successful load. A failed
			// load returns before this and keeps them.
			m_customAttributes = null;
			return true;
		}
	}

	public void  dbLoadReferenced() throws TresosDBException {
		// type
		dbLoadType(false);

		// swDataDefProps
		dbLoadSwDataDefProps(false);

		// initValue
		dbLoadInitValue(false);

		// parameterInterface
		dbLoadParameterInterface(false);

		// swcInternalBehaviorOfSharedParameter
		dbLoadSwcInternalBehaviorOfSharedParameter(false);

		// swcInternalBehaviorOfPerInstanceParameter
		dbLoadSwcInternalBehaviorOfPerInstanceParameter(false);

		// nvBlockDescriptor
		dbLoadNvBlockDescriptor(false);

		// internalBehavior
		dbLoadInternalBehavior(false);

		// bswInternalBehaviorOfPerInstanceParameter
		dbLoadBswInternalBehaviorOfPerInstanceParameter(false);

	}

	/**
	 * Saves class and all references into Data Base. Performs the following actions:
	 * <ul>
	 * <li>store the instance in database</li>
	 * <li>store the associations of the instance that are persistent. Associations that have no
	 *     persistent opposite instance are left out.
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public void  dbSave() throws TresosDBException {
		// Without a database or an id this does nothing. A new object must first be saved through
		// dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0L)
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves class and all references into Data Base. Performs the following actions:
	 * <ul>
	 * <li>store the instance in database</li>
	 * <li>store the associations of the instance that are persistent. Associations that have no
	 *     persistent opposite instance are left out.
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public void  dbSave(TresosDB tresosDB) throws TresosDBException {
		// Refs 3 means the row plus all associations. When an object is already persistent and the
		// database is passed explicitly, the callee returns at once for any refs except 2.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves class and all references into Data Base.
	 * 
	 * @param tresosDB TresosDB object
	 * @param refs
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public void  dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Check if inside dbSave call
		if (m_dbLoop)
			return;

		// Check if tresosDB is valid
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// Check refs
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Only save references of already persistent objects
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// Set database
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// Check parent element
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database. Otherwise error 6 is thrown
		// before any transaction starts. Checks earlier in this method return silently while
		// m_dbLoop is set, and throw when refs has neither bit 1 nor bit 2 set (for example 4).
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// A transaction is opened only if none is active. A call nested inside an outer save
			// joins the outer transaction and leaves commit and rollback to it.
			if (hasTransaction == false)
				accessor.beginTransaction();
			// Refs 2 saves associations only and requires the object to be persistent already. An
			// object without an id throws error 8 instead of being inserted.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Do not store this entity, only save contained objects
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// type
				dbSaveType(DB_SAVE_ASSOCIATIONS);

				// swDataDefProps
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

				// initValue
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);

				// parameterInterface
				dbSaveParameterInterface(DB_SAVE_ASSOCIATIONS);

				// swcInternalBehaviorOfSharedParameter
				dbSaveSwcInternalBehaviorOfSharedParameter(DB_SAVE_ASSOCIATIONS);

				// swcInternalBehaviorOfPerInstanceParameter
				dbSaveSwcInternalBehaviorOfPerInstanceParameter(DB_SAVE_ASSOCIATIONS);

				// nvBlockDescriptor
				dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);

				// internalBehavior
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

				// bswInternalBehaviorOfPerInstanceParameter
				dbSaveBswInternalBehaviorOfPerInstanceParameter(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0L) {
				// Create new instance and add to database
				PreparedStatement insertSingleAttributes = null;
				insertSingleAttributes = accessor.getPreparedStatement("ParameterDataPrototype_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ParameterDataPrototype_insertSingleAttributes", 
							accessor.createInsertRow(
								"SWC2_AutosarDataPrototype", // table name
								"AutosarDataPrototype_Type", // discriminator column
								new String[] { "category", "uuid", "shortName" })); // attribute list
					}
					// Parameter 1 is always the discriminator. Parameters 2 to 4 follow the
					// attribute list order category, uuid, shortName. Attributes marked invalid
					// are stored as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// category
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					// uuid
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					// shortName
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					// Execute update
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						// Exactly one inserted row counts as success. Returning here skips the
						// commit, so the finally block rolls back a transaction opened by this
						// call.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id must be set before the following steps run. Custom
					// attributes, the cache entry and the composition children all refer to it.
					// The steps after this run in order: custom attributes, cache entry, then the
					// two composition children (swDataDefProps, initValue) with ref 1, and finally
					// all associations with ref 2 if requested.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Store custom attributes
				dbSaveCustomAttributes();
				// Add object to cache
				accessor.getPersistentEntityCache().addEntity(this);
				// swDataDefProps
				dbSaveSwDataDefProps(DB_SAVE_ENTITY);

				// initValue
				dbSaveInitValue(DB_SAVE_ENTITY);

				// Only the bit for 2 is tested, so refs 3 saves the row and then all associations,
				// while refs 1 stops after the two compositions.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// type
					dbSaveType(DB_SAVE_ASSOCIATIONS);

					// swDataDefProps
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

					// initValue
					dbSaveInitValue(DB_SAVE_ASSOCIATIONS);

					// parameterInterface
					dbSaveParameterInterface(DB_SAVE_ASSOCIATIONS);

					// swcInternalBehaviorOfSharedParameter
					dbSaveSwcInternalBehaviorOfSharedParameter(DB_SAVE_ASSOCIATIONS);

					// swcInternalBehaviorOfPerInstanceParameter
					dbSaveSwcInternalBehaviorOfPerInstanceParameter(DB_SAVE_ASSOCIATIONS);

					// nvBlockDescriptor
					dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);

					// internalBehavior
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

					// bswInternalBehaviorOfPerInstanceParameter
					dbSaveBswInternalBehaviorOfPerInstanceParameter(DB_SAVE_ASSOCIATIONS);

				}
			} else {
				// An object that already has an id only has its own row updated on this path. Its
				// children are saved only through refs 2.
				PreparedStatement updateSingleAttributes = null;
				updateSingleAttributes = accessor.getPreparedStatement("ParameterDataPrototype_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ParameterDataPrototype_updateSingleAttributes", 
							accessor.createUpdateRow(
								"SWC2_AutosarDataPrototype", // table name
								"ID", // column name to update by id
								"AutosarDataPrototype_Type", // discriminator column
								new String[] { "category", "uuid", "shortName" })); // attribute list
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// category
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					// uuid
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					// shortName
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);

					// The id is bound last, as parameter 5, after the discriminator and the three
					// attributes.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AutosarDataPrototype"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (hasTransaction == false)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// The rollback runs only for a transaction this call opened and did not commit. That
			// covers the early returns above and any SQLException.
			if (hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the instance from the Data Base. Performs the following actions:
	 * <ul>
	 * <li>remove the instance from database</li>
	 * <li>remove the composition children of the instance</li>
	 * <li>remove association references to the instance</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	public void dbDelete() throws TresosDBException {
		// Parent and child links are cleared before the row is deleted. The custom attributes are
		// deleted next, and only then the row itself.
		if (!dbIsPersistent())
			return;

		// Delete children
		unsetAllSwDataDefProps();
		unsetAllInitValue();
		unsetAllType();
		unsetAllParameterInterface();
		unsetAllSwcInternalBehaviorOfSharedParameter();
		unsetAllSwcInternalBehaviorOfPerInstanceParameter();
		unsetAllNvBlockDescriptor();
		unsetAllInternalBehavior();
		unsetAllBswInternalBehaviorOfPerInstanceParameter();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;

		// Delete custom attributes
		dbDeleteCustomAttributes();
		// Delete object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = null;
				removeSingleAttributes = accessor.getPreparedStatement("ParameterDataPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ParameterDataPrototype_removeSingleAttributes", 
						accessor.deleteRowById(
							"SWC2_AutosarDataPrototype", // table name
							"ID")); // unique id column name
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked. A failure of the delete statement is
				// queued and the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (hasTransaction == false)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback applies only to a transaction opened by this call and still open, as in
			// dbSave.
			if (hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Remove from cache and disconnect from database
		accessor.getPersistentEntityCache().removeEntity(this);
		// The object is removed from the cache and detached even when the delete statement only
		// queued an error. Afterwards dbIsPersistent-based methods treat it as a new object.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/**
	 * Gets the instance of the TresosDBFactory to which the object belongs
	 * 
	 * @return instance of object factory
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//--- InitValue [] <initValue>
	private IValueSpecification m_initValue = null;

	/**
	 * Sets m_initValue to the specified object.
	 * 
	 * @param initValue the value to set
	 */
	protected void setInitValue_(IValueSpecification initValue) {
		setInitValue(initValue);
	}	

	/**
	 * Gets m_initValue.
	 * 
	 * @return m_initValue
	 */
	protected AbstractValueSpecification getInitValue_() {
		dbLoadInitValue(false);
		return (AbstractValueSpecification)m_initValue;
	}

	/**
	 * Sets m_initValue to the specified object.
	 * 
	 * @param initValue the object to set
	 */
	public void setInitValue(IValueSpecification initValue)
	 throws TresosDBException {
		// The stored value is loaded first, so the identity comparison is against the persisted
		// child and not a stale null.
		dbLoadInitValue(false);
		// Past this check, a null argument implies the current value is non-null. The cast of
		// m_initValue in the null branch relies on that.
		if (m_initValue == initValue)
			return;

		// Check tresos database
		checkSetInitValue(initValue);

		// Set reference via the child
		if (initValue == null)
			((AbstractValueSpecification)m_initValue).nonRecursiveSetParameterDataPrototype(null);
		else
			((AbstractValueSpecification)initValue).nonRecursiveSetParameterDataPrototype(this);
	}

	/**
	 * Sets m_initValue to the specified object and stores it into database.
	 * 
	 * @param initValue the object to set
	 */
	public void nonRecursiveSetInitValue(IValueSpecification initValue)
	 throws TresosDBException {
		// This method only changes this side of the link. Clearing writes nothing to the database
		// here. Only a non-null value is stored below.
		dbLoadInitValue(false);
		if (m_initValue == initValue)
			return;

		// Update reference
		m_initValue = initValue;

		// Store reference to database
		if (m_initValue != null)
			dbSetInitValue(m_initValue);

		// Special handling for identifiable objects
		clearShortNameCache();
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param initValue the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetInitValue(IValueSpecification initValue)
	 throws TresosDBException {

		if (initValue == null)
			return;
		// A child that is already persistent but has no parent is a root entity and cannot be
		// adopted.
		IClassEntity parent = (IClassEntity)((IClassEntity)initValue).modelGetParent();
		// Check parent
		if (initValue.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// Both objects must belong to the same database, unless either one is not yet attached to
		// any.
		if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// Check short name
		if (initValue instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) initValue);
	}

	/**
	 * Deletes the values of the m_initValue.
	 */
	protected void unsetAllInitValue()
	 throws TresosDBException {
		setInitValue(null);
	}

	/**
	 * Gets m_initValue, loading it from the database if required.
	 * 
	 * @return m_initValue
	 */
	public IValueSpecification getInitValue()
	 throws TresosDBException {
		// Load from database
		dbLoadInitValue(false);
		return m_initValue;
	}

	/**
	 * Gets m_initValue. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_initValue
	 */
	public IValueSpecification getValidInitValue()
	 throws TresosDBException {
		if (isInitValueValid() == false)
			throw newInvalidQueryException("InitValue");

		return getInitValue();
	}

	/**
	 * Returns true if m_initValue is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_initValue is valid</li>
	 * <li><b>false</b>: m_initValue is not valid</li>
	 * </ul>
	 */
	public boolean isInitValueValid()
	 throws TresosDBException {
		dbLoadInitValue(false);
		return m_initValue != null;
	}

	/**
	 * Returns true if m_initValue is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_initValue is optional</li>
	 * <li><b>false</b>: m_initValue is not optional</li>
	 * </ul>
	 */
	public boolean isInitValueOptional() {
		return true;
	}

	/**
	 * Adds m_initValue object to Data Base.
	 * 
	 * @param initValue the value to set
	 * 
	 * @throws TresosDBException if metaclass cannot be saved
	 */
	private void dbSetInitValue(IValueSpecification initValue)
	 throws TresosDBException {
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_initValue object to Data Base.
	 * 
	 * @param initValue the value to set
	 * 
	 * @throws TresosDBException if metaclass cannot be saved
	 */
	private void dbSetInitValue(IValueSpecification initValue, int ref)
	 throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child that is not yet persistent is saved first, so that it has an id for the
				// update below. A child that is already persistent is saved again only for ref 2,
				// which saves its own associations.
				if (!initValue.dbIsPersistent())
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				else {
					if (ref == DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				}

				// This read happens only after the save above, because a new child has no usable
				// id before then.
				long otherId = initValue.dbGetId();

				// Update row
				PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbSetInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ParameterDataPrototype_dbSetInitValue", 
							accessor.createUpdateRow(
								"CMN2_ValueSpecification", // table name
								"ID", // column name to update by id
								null, // discriminator column
								new String[] { "ValueSpecification_ParameterDataPrototype_ID" })); // attribute list
					}
					// The foreign key lives in the child's row. Parameter 1 is this object's id
					// and parameter 2 selects the child row by its id.
					query.setLong(1, m_dbId);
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

	/**
	 * Loads m_initValue from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_initValue is loaded recursive</li>
	 * <li><b>false</b>: m_initValue is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadInitValue(boolean recurse) {
		// For an object that is not persistent, nothing is read and the in-memory field is
		// returned unchanged. Calling this before every access is cheap once the flag is set.
		// Passing recurse true bypasses the flag and reloads.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// The check and the load run under the accessor lock. This keeps two threads from both
			// seeing the flag unset and then overwriting each other's distribution of the same
			// rows.
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 15)) {
					// This list is both the column list of the prepared statement and the
					// attribute list the loaded rows are read with. Its order must match the
					// statement, so it is built once here and passed to both calls.
					List<String> dbLoadAttributesInitValue = Arrays.asList("shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadInitValue");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadInitValue", 
								accessor.createSelectRow(
									"CMN2_ValueSpecification", // table name
									"ID", // column name for primary key
									"ValueSpecification_Type", // discriminator column
									"ValueSpecification_ParameterDataPrototype_ID", // association column
									dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
						// No id parameter is bound on this query, so it is not limited to this
						// object. Every value specification returned is paired with the id of the
						// ParameterDataPrototype that owns it and handed to that owner below. That
						// is why a single flag per type marks the association as loaded for all
						// instances.
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
						// Set reference
						m_initValue = null;
						// A cache miss for an owner id triggers one full load of all
						// ParameterDataPrototype rows. The flag limits that full load to once per
						// call, so many missing owners cost one query, not one each. Owners still
						// missing afterwards are skipped.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							// Results are assigned to the owning instance, which may be a
							// different object than this one. This object keeps the null set just
							// above when no row names it as owner.
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_initValue = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 15);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveInitValue(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_initValue != null)
			dbSetInitValue(m_initValue, ref);
	}

	//--- ParameterInterface [] <isParameterOf>
	private IParameterInterface m_parameterInterface = null;

	/**
	 * Sets m_parameterInterface to the specified object.
	 * 
	 * @param parameterInterface the value to set
	 */
	protected void setParameterInterface_(IParameterInterface parameterInterface) {
		setParameterInterface(parameterInterface);
	}	

	/**
	 * Gets m_parameterInterface.
	 * 
	 * @return m_parameterInterface
	 */
	protected ParameterInterface getParameterInterface_() {
		dbLoadParameterInterface(false);
		return (ParameterInterface)m_parameterInterface;
	}

	/**
	 * Sets m_parameterInterface to the specified object.
	 * 
	 * @param parameterInterface the object to set
	 */
	public void setParameterInterface(IParameterInterface parameterInterface)
	 throws TresosDBException {
		dbLoadParameterInterface(false);
		// When the value is unchanged, the call ends here, before any check or side effect.
		if (m_parameterInterface == parameterInterface)
			return;

		// Check tresos database
		checkSetParameterInterface(parameterInterface);
		// Update reference
		nonRecursiveSetParameterInterface(parameterInterface);
	}

	/**
	 * Sets m_parameterInterface to the specified object and stores it into database.
	 * 
	 * @param parameterInterface the object to set
	 */
	public void nonRecursiveSetParameterInterface(IParameterInterface parameterInterface)
	 throws TresosDBException {
		// Bidirectional link to the owning parameter interface. The opposite side is updated
		// through non-recursive calls, so neither side calls back into the other.
		dbLoadParameterInterface(false);
		if (m_parameterInterface == parameterInterface)
			return;

		// Remove ourself from old opposite
		IParameterInterface old = m_parameterInterface;
		// This object is removed from the old parent's list before its own field changes.
		if (old instanceof ParameterInterface)
			((ParameterInterface)old).nonRecursiveRemoveParameter(this);

		// Remove old metaclass
		if (parameterInterface == null) {
			// When the parent is cleared, this object is deleted from the database and detached,
			// because it cannot exist without a parent. The field is nulled first, so the delete
			// does not find the old parent again.
			m_parameterInterface = null;

			// Delete composition element and reset tresosDB
			dbUnsetParameterInterface(old);
			dbSetTresosDB(null);
		}
		// Update reference
		m_parameterInterface = parameterInterface;

		// Store reference to database
		if (m_parameterInterface != null) {
			// Set ourself into new opposite
			if (m_parameterInterface instanceof ParameterInterface)
				((ParameterInterface)m_parameterInterface).nonRecursiveAddParameter(this);

			// Set metaclass
			dbSetTresosDB(m_parameterInterface.dbGetTresosDB());
			// The database of the new parent is adopted before the link is stored, so later saves
			// go to the parent's database.
			dbSetParameterInterface(m_parameterInterface);
		}
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param parameterInterface the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetParameterInterface(IParameterInterface parameterInterface)
	 throws TresosDBException {

		// Clearing is always allowed. For a non-null value, an attached object that currently has
		// no parent is a root entity and cannot be moved under one.
		if (parameterInterface == null)
			return;
		// Check parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && parameterInterface.dbGetTresosDB() != null && dbGetTresosDB() != parameterInterface.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Deletes the values of the m_parameterInterface.
	 */
	protected void unsetAllParameterInterface()
	 throws TresosDBException {
		setParameterInterface(null);
	}

	/**
	 * Gets m_parameterInterface, loading it from the database if required.
	 * 
	 * @return m_parameterInterface
	 */
	public IParameterInterface getParameterInterface()
	 throws TresosDBException {
		// Load from database
		dbLoadParameterInterface(false);
		return m_parameterInterface;
	}

	/**
	 * Gets m_parameterInterface. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_parameterInterface
	 */
	public IParameterInterface getValidParameterInterface()
	 throws TresosDBException {
		if (isParameterInterfaceValid() == false)
			throw newInvalidQueryException("ParameterInterface");

		return getParameterInterface();
	}

	/**
	 * Returns true if m_parameterInterface is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_parameterInterface is valid</li>
	 * <li><b>false</b>: m_parameterInterface is not valid</li>
	 * </ul>
	 */
	public boolean isParameterInterfaceValid()
	 throws TresosDBException {
		return getParameterInterface() != null;
	}

	/**
	 * Returns true if m_parameterInterface is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_parameterInterface is optional</li>
	 * <li><b>false</b>: m_parameterInterface is not optional</li>
	 * </ul>
	 */
	public boolean isParameterInterfaceOptional() {
		return true;
	}

	/**
	 * Adds m_parameterInterface object to Data Base.
	 * 
	 * @param parameterInterface the value to set
	 */
	private void dbSetParameterInterface(IParameterInterface parameterInterface)
	 throws TresosDBException {
		dbSetParameterInterface(parameterInterface, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_parameterInterface object to Data Base.
	 * 
	 * @param parameterInterface the value to set
	 */
	private void dbSetParameterInterface(IParameterInterface parameterInterface, int ref)
	 throws TresosDBException {
	}

	/**
	 * Deletes this entity from the Data Base after the parent was removed.
	 * 
	 * @param parameterInterface the removed value
	 */
	private void dbUnsetParameterInterface(IParameterInterface parameterInterface) {
		// This deletes this object's row and children, not the parent passed in.
		dbDelete();
	}

	/**
	 * Loads m_parameterInterface from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_parameterInterface is loaded recursive</li>
	 * <li><b>false</b>: m_parameterInterface is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadParameterInterface(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 16)) {
					// This list must match the columns the join statement is built with, in the
					// same order.
					List<String> dbLoadAttributesParameterInterface = Arrays.asList("isService", "serviceKind", "category", "uuid", "shortName");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadParameterInterface");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadParameterInterface", 
								accessor.createSelectIdsFromJoin(
									"SWC2_PortInterface", // table name
									"ID", // column name for primary key
									"PortInterface_Type", // discriminator column
									"SWC2_AutosarDataPrototype", // name of foreign key
									"ID", // name of primary key column
									"ParameterInterface_Parameter_ID", // association column
									dbLoadAttributesParameterInterface.toArray(new String[dbLoadAttributesParameterInterface.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, IParameterInterface>> referencedIds = new ArrayList<Pair<Long, IParameterInterface>>();
						ParameterInterface.dbClassLoadParameterInterface(m_tresosDB, query, dbLoadAttributesParameterInterface, recurse, referencedIds);
						// Set reference
						m_parameterInterface = null;
						// The same distribution as for initValue applies: every prototype named by
						// a row gets its parameter interface, and at most one full class load runs
						// per call.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, IParameterInterface> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_parameterInterface = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 16);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveParameterInterface(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_parameterInterface != null)
			dbSetParameterInterface(m_parameterInterface, ref);
	}

	//--- SwcInternalBehaviorOfSharedParameter [] <sharedParameter>
	private ISwcInternalBehavior m_swcInternalBehaviorOfSharedParameter = null;

	/**
	 * Sets m_swcInternalBehaviorOfSharedParameter to the specified object.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the value to set
	 */
	protected void setSwcInternalBehaviorOfSharedParameter_(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter) {
		setSwcInternalBehaviorOfSharedParameter(swcInternalBehaviorOfSharedParameter);
	}	

	/**
	 * Gets m_swcInternalBehaviorOfSharedParameter.
	 * 
	 * @return m_swcInternalBehaviorOfSharedParameter
	 */
	protected SwcInternalBehavior getSwcInternalBehaviorOfSharedParameter_() {
		dbLoadSwcInternalBehaviorOfSharedParameter(false);
		return (SwcInternalBehavior)m_swcInternalBehaviorOfSharedParameter;
	}

	/**
	 * Sets m_swcInternalBehaviorOfSharedParameter to the specified object.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the object to set
	 */
	public void setSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter)
	 throws TresosDBException {
		dbLoadSwcInternalBehaviorOfSharedParameter(false);
		if (m_swcInternalBehaviorOfSharedParameter == swcInternalBehaviorOfSharedParameter)
			return;

		// Check tresos database
		checkSetSwcInternalBehaviorOfSharedParameter(swcInternalBehaviorOfSharedParameter);
		// Update reference
		nonRecursiveSetSwcInternalBehaviorOfSharedParameter(swcInternalBehaviorOfSharedParameter);
	}

	/**
	 * Sets m_swcInternalBehaviorOfSharedParameter to the specified object and stores it into database.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the object to set
	 */
	public void nonRecursiveSetSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter)
	 throws TresosDBException {
		// Same link handling as for the parameter interface, with the shared-parameter list of
		// SwcInternalBehavior as the opposite side. Clearing deletes this object from the
		// database.
		dbLoadSwcInternalBehaviorOfSharedParameter(false);
		if (m_swcInternalBehaviorOfSharedParameter == swcInternalBehaviorOfSharedParameter)
			return;

		// Remove ourself from old opposite
		ISwcInternalBehavior old = m_swcInternalBehaviorOfSharedParameter;
		if (old instanceof SwcInternalBehavior)
			((SwcInternalBehavior)old).nonRecursiveRemoveSharedParameter(this);

		// Remove old metaclass
		if (swcInternalBehaviorOfSharedParameter == null) {
			m_swcInternalBehaviorOfSharedParameter = null;

			// Delete composition element and reset tresosDB
			dbUnsetSwcInternalBehaviorOfSharedParameter(old);
			dbSetTresosDB(null);
		}
		// Update reference
		m_swcInternalBehaviorOfSharedParameter = swcInternalBehaviorOfSharedParameter;

		// Store reference to database
		if (m_swcInternalBehaviorOfSharedParameter != null) {
			// Set ourself into new opposite
			if (m_swcInternalBehaviorOfSharedParameter instanceof SwcInternalBehavior)
				((SwcInternalBehavior)m_swcInternalBehaviorOfSharedParameter).nonRecursiveAddSharedParameter(this);

			// Set metaclass
			dbSetTresosDB(m_swcInternalBehaviorOfSharedParameter.dbGetTresosDB());
			dbSetSwcInternalBehaviorOfSharedParameter(m_swcInternalBehaviorOfSharedParameter);
		}
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter)
	 throws TresosDBException {

		if (swcInternalBehaviorOfSharedParameter == null)
			return;
		// Check parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && swcInternalBehaviorOfSharedParameter.dbGetTresosDB() != null && dbGetTresosDB() != swcInternalBehaviorOfSharedParameter.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Deletes the values of the m_swcInternalBehaviorOfSharedParameter.
	 */
	protected void unsetAllSwcInternalBehaviorOfSharedParameter()
	 throws TresosDBException {
		setSwcInternalBehaviorOfSharedParameter(null);
	}

	/**
	 * Gets m_swcInternalBehaviorOfSharedParameter, loading it from the database if required.
	 * 
	 * @return m_swcInternalBehaviorOfSharedParameter
	 */
	public ISwcInternalBehavior getSwcInternalBehaviorOfSharedParameter()
	 throws TresosDBException {
		// Load from database
		dbLoadSwcInternalBehaviorOfSharedParameter(false);
		return m_swcInternalBehaviorOfSharedParameter;
	}

	/**
	 * Gets m_swcInternalBehaviorOfSharedParameter. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_swcInternalBehaviorOfSharedParameter
	 */
	public ISwcInternalBehavior getValidSwcInternalBehaviorOfSharedParameter()
	 throws TresosDBException {
		if (isSwcInternalBehaviorOfSharedParameterValid() == false)
			throw newInvalidQueryException("SwcInternalBehaviorOfSharedParameter");

		return getSwcInternalBehaviorOfSharedParameter();
	}

	/**
	 * Returns true if m_swcInternalBehaviorOfSharedParameter is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_swcInternalBehaviorOfSharedParameter is valid</li>
	 * <li><b>false</b>: m_swcInternalBehaviorOfSharedParameter is not valid</li>
	 * </ul>
	 */
	public boolean isSwcInternalBehaviorOfSharedParameterValid()
	 throws TresosDBException {
		return getSwcInternalBehaviorOfSharedParameter() != null;
	}

	/**
	 * Returns true if m_swcInternalBehaviorOfSharedParameter is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_swcInternalBehaviorOfSharedParameter is optional</li>
	 * <li><b>false</b>: m_swcInternalBehaviorOfSharedParameter is not optional</li>
	 * </ul>
	 */
	public boolean isSwcInternalBehaviorOfSharedParameterOptional() {
		return true;
	}

	/**
	 * Adds m_swcInternalBehaviorOfSharedParameter object to Data Base.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the value to set
	 */
	private void dbSetSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter)
	 throws TresosDBException {
		dbSetSwcInternalBehaviorOfSharedParameter(swcInternalBehaviorOfSharedParameter, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_swcInternalBehaviorOfSharedParameter object to Data Base.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the value to set
	 */
	private void dbSetSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter, int ref)
	 throws TresosDBException {
	}

	/**
	 * Deletes this entity from the Data Base after the parent was removed.
	 * 
	 * @param swcInternalBehaviorOfSharedParameter the removed value
	 */
	private void dbUnsetSwcInternalBehaviorOfSharedParameter(ISwcInternalBehavior swcInternalBehaviorOfSharedParameter) {
		dbDelete();
	}

	/**
	 * Loads m_swcInternalBehaviorOfSharedParameter from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_swcInternalBehaviorOfSharedParameter is loaded recursive</li>
	 * <li><b>false</b>: m_swcInternalBehaviorOfSharedParameter is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadSwcInternalBehaviorOfSharedParameter(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 17)) {
					List<String> dbLoadAttributesSwcInternalBehaviorOfSharedParameter = Arrays.asList("category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadSwcInternalBehaviorOfSharedParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadSwcInternalBehaviorOfSharedParameter", 
								accessor.createSelectIdsFromJoin(
									"CMN2_InternalBehavior", // table name
									"ID", // column name for primary key
									"InternalBehavior_Type", // discriminator column
									"SWC2_AutosarDataPrototype", // name of foreign key
									"ID", // name of primary key column
									"SwcInternalBehavior_SharedParameter_ID", // association column
									dbLoadAttributesSwcInternalBehaviorOfSharedParameter.toArray(new String[dbLoadAttributesSwcInternalBehaviorOfSharedParameter.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
						SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehaviorOfSharedParameter, recurse, referencedIds);
						// Set reference
						m_swcInternalBehaviorOfSharedParameter = null;
						// Flag 17 marks this association as loaded for all instances of the type.
						// At most one full class load runs per call.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_swcInternalBehaviorOfSharedParameter = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 17);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveSwcInternalBehaviorOfSharedParameter(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_swcInternalBehaviorOfSharedParameter != null)
			dbSetSwcInternalBehaviorOfSharedParameter(m_swcInternalBehaviorOfSharedParameter, ref);
	}

	//--- SwcInternalBehaviorOfPerInstanceParameter [] <perInstanceParameter>
	private ISwcInternalBehavior m_swcInternalBehaviorOfPerInstanceParameter = null;

	/**
	 * Sets m_swcInternalBehaviorOfPerInstanceParameter to the specified object.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the value to set
	 */
	protected void setSwcInternalBehaviorOfPerInstanceParameter_(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter) {
		setSwcInternalBehaviorOfPerInstanceParameter(swcInternalBehaviorOfPerInstanceParameter);
	}	

	/**
	 * Gets m_swcInternalBehaviorOfPerInstanceParameter.
	 * 
	 * @return m_swcInternalBehaviorOfPerInstanceParameter
	 */
	protected SwcInternalBehavior getSwcInternalBehaviorOfPerInstanceParameter_() {
		dbLoadSwcInternalBehaviorOfPerInstanceParameter(false);
		return (SwcInternalBehavior)m_swcInternalBehaviorOfPerInstanceParameter;
	}

	/**
	 * Sets m_swcInternalBehaviorOfPerInstanceParameter to the specified object.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the object to set
	 */
	public void setSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {
		dbLoadSwcInternalBehaviorOfPerInstanceParameter(false);
		if (m_swcInternalBehaviorOfPerInstanceParameter == swcInternalBehaviorOfPerInstanceParameter)
			return;

		// Check tresos database
		checkSetSwcInternalBehaviorOfPerInstanceParameter(swcInternalBehaviorOfPerInstanceParameter);
		// Update reference
		nonRecursiveSetSwcInternalBehaviorOfPerInstanceParameter(swcInternalBehaviorOfPerInstanceParameter);
	}

	/**
	 * Sets m_swcInternalBehaviorOfPerInstanceParameter to the specified object and stores it into database.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the object to set
	 */
	public void nonRecursiveSetSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {
		// Same link handling as for the shared parameter, with the per-instance list of
		// SwcInternalBehavior as the opposite side. Clearing deletes this object.
		dbLoadSwcInternalBehaviorOfPerInstanceParameter(false);
		if (m_swcInternalBehaviorOfPerInstanceParameter == swcInternalBehaviorOfPerInstanceParameter)
			return;

		// Remove ourself from old opposite
		ISwcInternalBehavior old = m_swcInternalBehaviorOfPerInstanceParameter;
		if (old instanceof SwcInternalBehavior)
			((SwcInternalBehavior)old).nonRecursiveRemovePerInstanceParameter(this);

		// Remove old metaclass
		if (swcInternalBehaviorOfPerInstanceParameter == null) {
			m_swcInternalBehaviorOfPerInstanceParameter = null;

			// Delete composition element and reset tresosDB
			dbUnsetSwcInternalBehaviorOfPerInstanceParameter(old);
			dbSetTresosDB(null);
		}
		// Update reference
		m_swcInternalBehaviorOfPerInstanceParameter = swcInternalBehaviorOfPerInstanceParameter;

		// Store reference to database
		if (m_swcInternalBehaviorOfPerInstanceParameter != null) {
			// Set ourself into new opposite
			if (m_swcInternalBehaviorOfPerInstanceParameter instanceof SwcInternalBehavior)
				((SwcInternalBehavior)m_swcInternalBehaviorOfPerInstanceParameter).nonRecursiveAddPerInstanceParameter(this);

			// Set metaclass
			dbSetTresosDB(m_swcInternalBehaviorOfPerInstanceParameter.dbGetTresosDB());
			dbSetSwcInternalBehaviorOfPerInstanceParameter(m_swcInternalBehaviorOfPerInstanceParameter);
		}
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {

		if (swcInternalBehaviorOfPerInstanceParameter == null)
			return;
		// Check parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && swcInternalBehaviorOfPerInstanceParameter.dbGetTresosDB() != null && dbGetTresosDB() != swcInternalBehaviorOfPerInstanceParameter.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Deletes the values of the m_swcInternalBehaviorOfPerInstanceParameter.
	 */
	protected void unsetAllSwcInternalBehaviorOfPerInstanceParameter()
	 throws TresosDBException {
		setSwcInternalBehaviorOfPerInstanceParameter(null);
	}

	/**
	 * Gets m_swcInternalBehaviorOfPerInstanceParameter, loading it from the database if required.
	 * 
	 * @return m_swcInternalBehaviorOfPerInstanceParameter
	 */
	public ISwcInternalBehavior getSwcInternalBehaviorOfPerInstanceParameter()
	 throws TresosDBException {
		// Load from database
		dbLoadSwcInternalBehaviorOfPerInstanceParameter(false);
		return m_swcInternalBehaviorOfPerInstanceParameter;
	}

	/**
	 * Gets m_swcInternalBehaviorOfPerInstanceParameter. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_swcInternalBehaviorOfPerInstanceParameter
	 */
	public ISwcInternalBehavior getValidSwcInternalBehaviorOfPerInstanceParameter()
	 throws TresosDBException {
		if (isSwcInternalBehaviorOfPerInstanceParameterValid() == false)
			throw newInvalidQueryException("SwcInternalBehaviorOfPerInstanceParameter");

		return getSwcInternalBehaviorOfPerInstanceParameter();
	}

	/**
	 * Returns true if m_swcInternalBehaviorOfPerInstanceParameter is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_swcInternalBehaviorOfPerInstanceParameter is valid</li>
	 * <li><b>false</b>: m_swcInternalBehaviorOfPerInstanceParameter is not valid</li>
	 * </ul>
	 */
	public boolean isSwcInternalBehaviorOfPerInstanceParameterValid()
	 throws TresosDBException {
		return getSwcInternalBehaviorOfPerInstanceParameter() != null;
	}

	/**
	 * Returns true if m_swcInternalBehaviorOfPerInstanceParameter is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_swcInternalBehaviorOfPerInstanceParameter is optional</li>
	 * <li><b>false</b>: m_swcInternalBehaviorOfPerInstanceParameter is not optional</li>
	 * </ul>
	 */
	public boolean isSwcInternalBehaviorOfPerInstanceParameterOptional() {
		return true;
	}

	/**
	 * Adds m_swcInternalBehaviorOfPerInstanceParameter object to Data Base.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the value to set
	 */
	private void dbSetSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {
		dbSetSwcInternalBehaviorOfPerInstanceParameter(swcInternalBehaviorOfPerInstanceParameter, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_swcInternalBehaviorOfPerInstanceParameter object to Data Base.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the value to set
	 */
	private void dbSetSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter, int ref)
	 throws TresosDBException {
	}

	/**
	 * Deletes this entity from the Data Base after the parent was removed.
	 * 
	 * @param swcInternalBehaviorOfPerInstanceParameter the removed value
	 */
	private void dbUnsetSwcInternalBehaviorOfPerInstanceParameter(ISwcInternalBehavior swcInternalBehaviorOfPerInstanceParameter) {
		dbDelete();
	}

	/**
	 * Loads m_swcInternalBehaviorOfPerInstanceParameter from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_swcInternalBehaviorOfPerInstanceParameter is loaded recursive</li>
	 * <li><b>false</b>: m_swcInternalBehaviorOfPerInstanceParameter is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadSwcInternalBehaviorOfPerInstanceParameter(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 18)) {
					List<String> dbLoadAttributesSwcInternalBehaviorOfPerInstanceParameter = Arrays.asList("category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadSwcInternalBehaviorOfPerInstanceParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadSwcInternalBehaviorOfPerInstanceParameter", 
								accessor.createSelectIdsFromJoin(
									"CMN2_InternalBehavior", // table name
									"ID", // column name for primary key
									"InternalBehavior_Type", // discriminator column
									"SWC2_AutosarDataPrototype", // name of foreign key
									"ID", // name of primary key column
									"SwcInternalBehavior_PerInstanceParameter_ID", // association column
									dbLoadAttributesSwcInternalBehaviorOfPerInstanceParameter.toArray(new String[dbLoadAttributesSwcInternalBehaviorOfPerInstanceParameter.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList<Pair<Long, ISwcInternalBehavior>>();
						SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehaviorOfPerInstanceParameter, recurse, referencedIds);
						// Set reference
						m_swcInternalBehaviorOfPerInstanceParameter = null;
						// Flag 18 marks this association as loaded for all instances of the type.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, ISwcInternalBehavior> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_swcInternalBehaviorOfPerInstanceParameter = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 18);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveSwcInternalBehaviorOfPerInstanceParameter(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_swcInternalBehaviorOfPerInstanceParameter != null)
			dbSetSwcInternalBehaviorOfPerInstanceParameter(m_swcInternalBehaviorOfPerInstanceParameter, ref);
	}

	//--- NvBlockDescriptor [] <romBlock>
	private INvBlockDescriptor m_nvBlockDescriptor = null;

	/**
	 * Sets m_nvBlockDescriptor to the specified object.
	 * 
	 * @param nvBlockDescriptor the value to set
	 */
	protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor) {
		setNvBlockDescriptor(nvBlockDescriptor);
	}	

	/**
	 * Gets m_nvBlockDescriptor.
	 * 
	 * @return m_nvBlockDescriptor
	 */
	protected NvBlockDescriptor getNvBlockDescriptor_() {
		dbLoadNvBlockDescriptor(false);
		return (NvBlockDescriptor)m_nvBlockDescriptor;
	}

	/**
	 * Sets m_nvBlockDescriptor to the specified object.
	 * 
	 * @param nvBlockDescriptor the object to set
	 */
	public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
	 throws TresosDBException {
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor)
			return;

		// Check tresos database
		checkSetNvBlockDescriptor(nvBlockDescriptor);
		// Update reference
		nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
	}

	/**
	 * Sets m_nvBlockDescriptor to the specified object and stores it into database.
	 * 
	 * @param nvBlockDescriptor the object to set
	 */
	public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
	 throws TresosDBException {
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor)
			return;

		// Remove ourself from old opposite
		INvBlockDescriptor old = m_nvBlockDescriptor;
		// This link is one-to-one. The old descriptor's rom block is cleared here. Further down,
		// if the new descriptor already has another ParameterDataPrototype as its rom block, that
		// prototype is detached through its own nonRecursiveSetNvBlockDescriptor(null), which runs
		// its delete branch.
		if (old instanceof NvBlockDescriptor)
			((NvBlockDescriptor)old).nonRecursiveSetRomBlock(null);

		// Remove old metaclass
		if (nvBlockDescriptor == null) {
			m_nvBlockDescriptor = null;

			// Delete composition element and reset tresosDB
			dbUnsetNvBlockDescriptor(old);
			dbSetTresosDB(null);
		}
		// Update reference
		m_nvBlockDescriptor = nvBlockDescriptor;

		// Store reference to database
		if (m_nvBlockDescriptor != null) {
			// Remove old oposite
			if (m_nvBlockDescriptor.getRomBlock() instanceof ParameterDataPrototype)
				((ParameterDataPrototype)m_nvBlockDescriptor.getRomBlock()).nonRecursiveSetNvBlockDescriptor(null);
			// Set ourself into new opposite
			if (m_nvBlockDescriptor instanceof NvBlockDescriptor)
				((NvBlockDescriptor)m_nvBlockDescriptor).nonRecursiveSetRomBlock(this);

			// Set metaclass
			dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
			// The descriptor's database is adopted before the link is stored, as with the other
			// parents.
			dbSetNvBlockDescriptor(m_nvBlockDescriptor);
		}
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param nvBlockDescriptor the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
	 throws TresosDBException {

		if (nvBlockDescriptor == null)
			return;
		// Check parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Deletes the values of the m_nvBlockDescriptor.
	 */
	protected void unsetAllNvBlockDescriptor()
	 throws TresosDBException {
		setNvBlockDescriptor(null);
	}

	/**
	 * Gets m_nvBlockDescriptor, loading it from the database if required.
	 * 
	 * @return m_nvBlockDescriptor
	 */
	public INvBlockDescriptor getNvBlockDescriptor()
	 throws TresosDBException {
		// Load from database
		dbLoadNvBlockDescriptor(false);
		return m_nvBlockDescriptor;
	}

	/**
	 * Gets m_nvBlockDescriptor. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_nvBlockDescriptor
	 */
	public INvBlockDescriptor getValidNvBlockDescriptor()
	 throws TresosDBException {
		if (isNvBlockDescriptorValid() == false)
			throw newInvalidQueryException("NvBlockDescriptor");

		return getNvBlockDescriptor();
	}

	/**
	 * Returns true if m_nvBlockDescriptor is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_nvBlockDescriptor is valid</li>
	 * <li><b>false</b>: m_nvBlockDescriptor is not valid</li>
	 * </ul>
	 */
	public boolean isNvBlockDescriptorValid()
	 throws TresosDBException {
		dbLoadNvBlockDescriptor(false);
		return m_nvBlockDescriptor != null;
	}

	/**
	 * Returns true if m_nvBlockDescriptor is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_nvBlockDescriptor is optional</li>
	 * <li><b>false</b>: m_nvBlockDescriptor is not optional</li>
	 * </ul>
	 */
	public boolean isNvBlockDescriptorOptional() {
		return true;
	}

	/**
	 * Adds m_nvBlockDescriptor object to Data Base.
	 * 
	 * @param nvBlockDescriptor the value to set
	 */
	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
	 throws TresosDBException {
		dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_nvBlockDescriptor object to Data Base.
	 * 
	 * @param nvBlockDescriptor the value to set
	 */
	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref)
	 throws TresosDBException {
	}

	/**
	 * Deletes this entity from the Data Base after the parent was removed.
	 * 
	 * @param nvBlockDescriptor the removed value
	 */
	private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) {
		dbDelete();
	}

	/**
	 * Loads m_nvBlockDescriptor from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_nvBlockDescriptor is loaded recursive</li>
	 * <li><b>false</b>: m_nvBlockDescriptor is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadNvBlockDescriptor(boolean recurse)
	 throws TresosDBException {
		// Unlike the other loaders, this one declares TresosDBException.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 19)) {
					List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList("category", "uuid", "shortName", "supportDirtyFlag");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadNvBlockDescriptor");
					try {
						if (query == null) {
							// The descriptor table has no discriminator column, so null is passed
							// for it.
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadNvBlockDescriptor", 
								accessor.createSelectIdsFromJoin(
									"SWC2_NvBlockDescriptor", // table name
									"ID", // column name for primary key
									null, // discriminator column
									"SWC2_AutosarDataPrototype", // name of foreign key
									"ID", // name of primary key column
									"ParameterDataPrototype_NvBlockDescriptor_ID", // association column
									dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
						NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
						// Set reference
						m_nvBlockDescriptor = null;
						// Flag 19 marks the association as loaded for all instances of the type.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_nvBlockDescriptor = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 19);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveNvBlockDescriptor(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_nvBlockDescriptor != null)
			dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
	}

	//--- InternalBehavior [] <constantMemory>
	private IInternalBehavior m_internalBehavior = null;

	/**
	 * Sets m_internalBehavior to the specified object.
	 * 
	 * @param internalBehavior the value to set
	 */
	protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
		setInternalBehavior(internalBehavior);
	}	

	/**
	 * Gets m_internalBehavior.
	 * 
	 * @return m_internalBehavior
	 */
	protected AbstractInternalBehavior getInternalBehavior_() {
		dbLoadInternalBehavior(false);
		return (AbstractInternalBehavior)m_internalBehavior;
	}

	/**
	 * Sets m_internalBehavior to the specified object.
	 * 
	 * @param internalBehavior the object to set
	 */
	public void setInternalBehavior(IInternalBehavior internalBehavior)
	 throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior)
			return;

		// Check tresos database
		checkSetInternalBehavior(internalBehavior);
		// Update reference
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * Sets m_internalBehavior to the specified object and stores it into database.
	 * 
	 * @param internalBehavior the object to set
	 */
	public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior)
	 throws TresosDBException {
		// The internal behavior holds this object in its constant-memory list. Clearing deletes
		// this object from the database.
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior)
			return;

		// Remove ourself from old opposite
		IInternalBehavior old = m_internalBehavior;
		if (old instanceof AbstractInternalBehavior)
			((AbstractInternalBehavior)old).nonRecursiveRemoveConstantMemory(this);

		// Remove old metaclass
		if (internalBehavior == null) {
			m_internalBehavior = null;

			// Delete composition element and reset tresosDB
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}
		// Update reference
		m_internalBehavior = internalBehavior;

		// Store reference to database
		if (m_internalBehavior != null) {
			// Set ourself into new opposite
			if (m_internalBehavior instanceof AbstractInternalBehavior)
				((AbstractInternalBehavior)m_internalBehavior).nonRecursiveAddConstantMemory(this);

			// Set metaclass
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param internalBehavior the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetInternalBehavior(IInternalBehavior internalBehavior)
	 throws TresosDBException {

		if (internalBehavior == null)
			return;
		// Check parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != internalBehavior.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Deletes the values of the m_internalBehavior.
	 */
	protected void unsetAllInternalBehavior()
	 throws TresosDBException {
		setInternalBehavior(null);
	}

	/**
	 * Gets m_internalBehavior, loading it from the database if required.
	 * 
	 * @return m_internalBehavior
	 */
	public IInternalBehavior getInternalBehavior()
	 throws TresosDBException {
		// Load from database
		dbLoadInternalBehavior(false);
		return m_internalBehavior;
	}

	/**
	 * Gets m_internalBehavior. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_internalBehavior
	 */
	public IInternalBehavior getValidInternalBehavior()
	 throws TresosDBException {
		if (isInternalBehaviorValid() == false)
			throw newInvalidQueryException("InternalBehavior");

		return getInternalBehavior();
	}

	/**
	 * Returns true if m_internalBehavior is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_internalBehavior is valid</li>
	 * <li><b>false</b>: m_internalBehavior is not valid</li>
	 * </ul>
	 */
	public boolean isInternalBehaviorValid()
	 throws TresosDBException {
		return getInternalBehavior() != null;
	}

	/**
	 * Returns true if m_internalBehavior is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_internalBehavior is optional</li>
	 * <li><b>false</b>: m_internalBehavior is not optional</li>
	 * </ul>
	 */
	public boolean isInternalBehaviorOptional() {
		return true;
	}

	/**
	 * Adds m_internalBehavior object to Data Base.
	 * 
	 * @param internalBehavior the value to set
	 */
	private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
	 throws TresosDBException {
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_internalBehavior object to Data Base.
	 * 
	 * @param internalBehavior the value to set
	 */
	private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
	 throws TresosDBException {
	}

	/**
	 * Deletes this entity from the Data Base after the parent was removed.
	 * 
	 * @param internalBehavior the removed value
	 */
	private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior) {
		dbDelete();
	}

	/**
	 * Loads m_internalBehavior from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_internalBehavior is loaded recursive</li>
	 * <li><b>false</b>: m_internalBehavior is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadInternalBehavior(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 20)) {
					List<String> dbLoadAttributesInternalBehavior = Arrays.asList("category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadInternalBehavior");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadInternalBehavior", 
								accessor.createSelectIdsFromJoin(
									"CMN2_InternalBehavior", // table name
									"ID", // column name for primary key
									"InternalBehavior_Type", // discriminator column
									"SWC2_AutosarDataPrototype", // name of foreign key
									"ID", // name of primary key column
									"InternalBehavior_ConstantMemory_ID", // association column
									dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
						AbstractInternalBehavior.dbClassLoadAbstractInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
						// Set reference
						m_internalBehavior = null;
						// Flag 20 marks the association as loaded for all instances of the type.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_internalBehavior = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 20);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveInternalBehavior(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_internalBehavior != null)
			dbSetInternalBehavior(m_internalBehavior, ref);
	}

	//--- BswInternalBehaviorOfPerInstanceParameter [] <perInstanceParameter>
	private IBswInternalBehavior m_bswInternalBehaviorOfPerInstanceParameter = null;

	/**
	 * Sets m_bswInternalBehaviorOfPerInstanceParameter to the specified object.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the value to set
	 */
	protected void setBswInternalBehaviorOfPerInstanceParameter_(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter) {
		setBswInternalBehaviorOfPerInstanceParameter(bswInternalBehaviorOfPerInstanceParameter);
	}	

	/**
	 * Gets m_bswInternalBehaviorOfPerInstanceParameter.
	 * 
	 * @return m_bswInternalBehaviorOfPerInstanceParameter
	 */
	protected BswInternalBehavior getBswInternalBehaviorOfPerInstanceParameter_() {
		dbLoadBswInternalBehaviorOfPerInstanceParameter(false);
		return (BswInternalBehavior)m_bswInternalBehaviorOfPerInstanceParameter;
	}

	/**
	 * Sets m_bswInternalBehaviorOfPerInstanceParameter to the specified object.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the object to set
	 */
	public void setBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {
		dbLoadBswInternalBehaviorOfPerInstanceParameter(false);
		if (m_bswInternalBehaviorOfPerInstanceParameter == bswInternalBehaviorOfPerInstanceParameter)
			return;

		// Check tresos database
		checkSetBswInternalBehaviorOfPerInstanceParameter(bswInternalBehaviorOfPerInstanceParameter);
		// Update reference
		nonRecursiveSetBswInternalBehaviorOfPerInstanceParameter(bswInternalBehaviorOfPerInstanceParameter);
	}

	/**
	 * Sets m_bswInternalBehaviorOfPerInstanceParameter to the specified object and stores it into database.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the object to set
	 */
	public void nonRecursiveSetBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {
		// Same link handling as for the SWC per-instance parameter, with BswInternalBehavior as
		// the opposite side. Clearing deletes this object.
		dbLoadBswInternalBehaviorOfPerInstanceParameter(false);
		if (m_bswInternalBehaviorOfPerInstanceParameter == bswInternalBehaviorOfPerInstanceParameter)
			return;

		// Remove ourself from old opposite
		IBswInternalBehavior old = m_bswInternalBehaviorOfPerInstanceParameter;
		if (old instanceof BswInternalBehavior)
			((BswInternalBehavior)old).nonRecursiveRemovePerInstanceParameter(this);

		// Remove old metaclass
		if (bswInternalBehaviorOfPerInstanceParameter == null) {
			m_bswInternalBehaviorOfPerInstanceParameter = null;

			// Delete composition element and reset tresosDB
			dbUnsetBswInternalBehaviorOfPerInstanceParameter(old);
			dbSetTresosDB(null);
		}
		// Update reference
		m_bswInternalBehaviorOfPerInstanceParameter = bswInternalBehaviorOfPerInstanceParameter;

		// Store reference to database
		if (m_bswInternalBehaviorOfPerInstanceParameter != null) {
			// Set ourself into new opposite
			if (m_bswInternalBehaviorOfPerInstanceParameter instanceof BswInternalBehavior)
				((BswInternalBehavior)m_bswInternalBehaviorOfPerInstanceParameter).nonRecursiveAddPerInstanceParameter(this);

			// Set metaclass
			dbSetTresosDB(m_bswInternalBehaviorOfPerInstanceParameter.dbGetTresosDB());
			dbSetBswInternalBehaviorOfPerInstanceParameter(m_bswInternalBehaviorOfPerInstanceParameter);
		}
	}

	/**
	 * Checks if the added object can be set inside this object.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the object to set
	 * 
	 * @throws TresosDBException if the object cannot be set
	 */
	private void checkSetBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {

		if (bswInternalBehaviorOfPerInstanceParameter == null)
			return;
		// Check parent
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && bswInternalBehaviorOfPerInstanceParameter.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehaviorOfPerInstanceParameter.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}

	/**
	 * Deletes the values of the m_bswInternalBehaviorOfPerInstanceParameter.
	 */
	protected void unsetAllBswInternalBehaviorOfPerInstanceParameter()
	 throws TresosDBException {
		setBswInternalBehaviorOfPerInstanceParameter(null);
	}

	/**
	 * Gets m_bswInternalBehaviorOfPerInstanceParameter, loading it from the database if required.
	 * 
	 * @return m_bswInternalBehaviorOfPerInstanceParameter
	 */
	public IBswInternalBehavior getBswInternalBehaviorOfPerInstanceParameter()
	 throws TresosDBException {
		// Load from database
		dbLoadBswInternalBehaviorOfPerInstanceParameter(false);
		return m_bswInternalBehaviorOfPerInstanceParameter;
	}

	/**
	 * Gets m_bswInternalBehaviorOfPerInstanceParameter. Throws a TresosDBException if value is not valid.
	 * 
	 * @return m_bswInternalBehaviorOfPerInstanceParameter
	 */
	public IBswInternalBehavior getValidBswInternalBehaviorOfPerInstanceParameter()
	 throws TresosDBException {
		if (isBswInternalBehaviorOfPerInstanceParameterValid() == false)
			throw newInvalidQueryException("BswInternalBehaviorOfPerInstanceParameter");

		return getBswInternalBehaviorOfPerInstanceParameter();
	}

	/**
	 * Returns true if m_bswInternalBehaviorOfPerInstanceParameter is valid.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_bswInternalBehaviorOfPerInstanceParameter is valid</li>
	 * <li><b>false</b>: m_bswInternalBehaviorOfPerInstanceParameter is not valid</li>
	 * </ul>
	 */
	public boolean isBswInternalBehaviorOfPerInstanceParameterValid()
	 throws TresosDBException {
		return getBswInternalBehaviorOfPerInstanceParameter() != null;
	}

	/**
	 * Returns true if m_bswInternalBehaviorOfPerInstanceParameter is optional.
	 * 
	 * @return 
	 * <ul>
	 * <li><b>true</b>: m_bswInternalBehaviorOfPerInstanceParameter is optional</li>
	 * <li><b>false</b>: m_bswInternalBehaviorOfPerInstanceParameter is not optional</li>
	 * </ul>
	 */
	public boolean isBswInternalBehaviorOfPerInstanceParameterOptional() {
		return true;
	}

	/**
	 * Adds m_bswInternalBehaviorOfPerInstanceParameter object to Data Base.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the value to set
	 */
	private void dbSetBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter)
	 throws TresosDBException {
		dbSetBswInternalBehaviorOfPerInstanceParameter(bswInternalBehaviorOfPerInstanceParameter, DB_SAVE_BOTH);
	}

	/**
	 * Adds m_bswInternalBehaviorOfPerInstanceParameter object to Data Base.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the value to set
	 */
	private void dbSetBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter, int ref)
	 throws TresosDBException {
	}

	/**
	 * Deletes this entity from the Data Base after the parent was removed.
	 * 
	 * @param bswInternalBehaviorOfPerInstanceParameter the removed value
	 */
	private void dbUnsetBswInternalBehaviorOfPerInstanceParameter(IBswInternalBehavior bswInternalBehaviorOfPerInstanceParameter) {
		dbDelete();
	}

	/**
	 * Loads m_bswInternalBehaviorOfPerInstanceParameter from Data Base.
	 * 
	 * @param recurse 
	 * <ul>
	 * <li><b>true</b>: m_bswInternalBehaviorOfPerInstanceParameter is loaded recursive</li>
	 * <li><b>false</b>: m_bswInternalBehaviorOfPerInstanceParameter is not loaded recursive</li>
	 * </ul>
	 */
	protected void dbLoadBswInternalBehaviorOfPerInstanceParameter(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Load, if required
				if (recurse || !cache.isLoaded(dbGetType(), 21)) {
					List<String> dbLoadAttributesBswInternalBehaviorOfPerInstanceParameter = Arrays.asList("category", "uuid", "shortName");
					// Load single attributes
					PreparedStatement query = accessor.getPreparedStatement("ParameterDataPrototype_dbLoadBswInternalBehaviorOfPerInstanceParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ParameterDataPrototype_dbLoadBswInternalBehaviorOfPerInstanceParameter", 
								accessor.createSelectIdsFromJoin(
									"CMN2_InternalBehavior", // table name
									"ID", // column name for primary key
									"InternalBehavior_Type", // discriminator column
									"SWC2_AutosarDataPrototype", // name of foreign key
									"ID", // name of primary key column
									"BswInternalBehavior_PerInstanceParameter_ID", // association column
									dbLoadAttributesBswInternalBehaviorOfPerInstanceParameter.toArray(new String[dbLoadAttributesBswInternalBehaviorOfPerInstanceParameter.size()]))); // attribute list
						}
						// Load and get list of Ids and elements
						List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
						BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehaviorOfPerInstanceParameter, recurse, referencedIds);
						// Set reference
						m_bswInternalBehaviorOfPerInstanceParameter = null;
						// Flag 21 marks the association as loaded for all instances of the type.
						boolean isDbClassLoadParameterDataPrototype = false;

						// Store referenced element in object
						for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							// Lookup referencing element in cache
							IParameterDataPrototype other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadParameterDataPrototype) {
								// Try loading all parameters
								dbClassLoadParameterDataPrototype(m_tresosDB, false);
								isDbClassLoadParameterDataPrototype = true;
								other = (IParameterDataPrototype)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof ParameterDataPrototype)
								((ParameterDataPrototype)other).m_bswInternalBehaviorOfPerInstanceParameter = referencedId.getLast();
						}
						// Mark association as loaded
						cache.setLoaded(dbGetType(), 21);

						// Special handling for identifiable elements
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves value with TresosDB.
	 * 
	 * @param ref
	 * <ul>
	 * <li><b>1</b>: save object only (no composition children)</li>
	 * <li><b>2</b>: save composition children only (no object)</li>
	 * <li><b>3</b>: save object and composition children</li>
	 * </ul>
	 * 
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveBswInternalBehaviorOfPerInstanceParameter(int ref)
	 throws TresosDBException {
		// Only save composition if already persistent
		if (dbIsPersistent() && m_bswInternalBehaviorOfPerInstanceParameter != null)
			dbSetBswInternalBehaviorOfPerInstanceParameter(m_bswInternalBehaviorOfPerInstanceParameter, ref);
	}

	/**
	 * Lists all possible parent types of this class.
	 * 
	 * @return list of all possible parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// This lists the declared parent types. modelGetParent only inspects the six associations
		// held in this class.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDescription.class, IInternalBehavior.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, IParameterInterface.class, ISwcInternalBehavior.class);
	}

	/**
	 * Gets the parent model object of the instance.
	 * <ul>
	 * <li><b>IClassEntity</b>: parent element of the object</li>
	 * <li><b>null</b>: object has no parent</li>
	 * </ul>
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Check associations
		IClassEntity parent = (IClassEntity)getParameterInterface();
		// The first non-null association wins, in this fixed order. Each getter may query the
		// database, so this call can load up to six associations.
		if (parent != null)
			return parent;
		parent = (IClassEntity)getSwcInternalBehaviorOfSharedParameter();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getSwcInternalBehaviorOfPerInstanceParameter();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getNvBlockDescriptor();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getInternalBehavior();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getBswInternalBehaviorOfPerInstanceParameter();
		if (parent != null)
			return parent;

		return null;
	}

	/**
	 * Returns true if the instance has a valid parent.
	 * <ul>
	 * <li><b>true</b>: object has a valid parent</li>
	 * <li><b>false</b>: object has no parent</li>
	 * </ul>
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		// This runs the full parent lookup, including any database loads, on every call.
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new ParameterDataPrototype();
	}

	/**
	 * Returns the metamodel name of a child object by given class object.
	 * 
	 * @param entity class object to identify metamodel name
	 * 
	 * @return metamodel name
	 */
	public String modelGetName(IClassEntity entity) {

		// Check elements
		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity)
			return "swDataDefProps";
		// Identity comparison is used: an equal but distinct object does not count as this
		// object's child.
		if (entity instanceof IValueSpecification && getInitValue() == entity)
			return "initValue";

		return null;
	}

	/**
	 * Gets true if the instance can have child elements.
	 * 
	 * @return
	 * <ul>
	 * <li><b>TRUE</b>: this object can have child elements</li>
	 * <li><b>FALSE</b>: this object cannot have child elements</li>
	 * </ul>
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Metamodel names of the class members
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Gets an array with the children metamodel names in the order of the metamodel.
	 * 
	 * @return metamodel names of all children
	 */
	public List<String> modelGetChildNames() {
		// The list is built lazily without a lock. Concurrent first calls each build an equal
		// list, and either one is kept.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"swDataDefProps", 
				"initValue"); 
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Gets a list with all child elements of the class entity. This list must be used for 
	 * the generation of the returned children-list in the method modelGetChilds(<name>).
	 * 
	 * @return object array with all children
	 */
	public List<IClassEntity> modelGetChilds() {
		// Children are returned in the same order as modelGetChildNames. Absent children are left
		// out, not added as null.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// C o m p o s i t i o n    c h i l d r e n
		IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
		if (swDataDefProps != null)
			results.add(swDataDefProps);
		IClassEntity initValue = (IClassEntity)getInitValue();
		if (initValue != null)
			results.add(initValue);
		return results;
	}

	/**
	 * Gets a list with the children for a given metamodel name for compositions and aggregations.
	 * 
	 * @param name name of the metamodel 
	 * 
	 * @return object array with the requested children
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Switching on a null name throws NullPointerException. An unknown name throws error 2.
		switch (name) {
			case "swDataDefProps":
			// C o m p o s i t i o n    c h i l d r e n
			{
				IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
				if (swDataDefProps != null)
					results.add(swDataDefProps);
				break;
			}
			case "initValue":
			// C o m p o s i t i o n    c h i l d r e n
			{
				IClassEntity initValue = (IClassEntity)getInitValue();
				if (initValue != null)
					results.add(initValue);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds a new element to a composition or aggregation of an object by given metamodel name. 
	 * If a multi object is to add, the list can be queried with the modelGetChilds(...) method.
	 * 
	 * @param name name of the metamodel 
	 * @param child object to add
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "swDataDefProps":
				// Type 'ISwDataDefProps' required
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				setSwDataDefProps((ISwDataDefProps)child);
				break;
			case "initValue":
				// Type 'IValueSpecification' required
				if (!(child instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				setInitValue((IValueSpecification)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes an element of a composition or aggregation of an object by given metamodel name. 
	 * If a multi object is to remove, the list can be queried with the modelGetChilds(...) method.
	 * 
	 * @param name name of the metamodel 
	 * @param child object to remove
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "swDataDefProps":
				// Type 'ISwDataDefProps' required
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				// Only the type of the argument is checked. The slot is cleared whichever instance
				// was passed.
				setSwDataDefProps(null);
				break;
			case "initValue":
				// Type 'IValueSpecification' required
				if (!(child instanceof IValueSpecification))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				setInitValue(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets true if a child element of a composition or aggregation of an object by given metamodel name
	 * is to handle as a single object.
	 * 
	 * @param name name of the metamodel 
	 * 
	 * @return
	 * <ul>
	 * <li><b>TRUE</b>: child object is single</li>
	 * <li><b>FALSE</b>: child object is multi.</li>
	 * </ul>
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "swDataDefProps":
				return true;
			case "initValue":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets true if a child element of a composition or aggregation of an object by given metamodel name
	 * is splittable.
	 * 
	 * @param name name of the metamodel 
	 * 
	 * @return
	 * <ul>
	 * <li><b>TRUE</b>: child object is splittable</li>
	 * <li><b>FALSE</b>: child object is not splittable.</li>
	 * </ul>
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "swDataDefProps":
				return false;
			case "initValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets true if a child element of a composition or aggregation of an object by given metamodel name
	 * is to handle as ordered list.
	 * 
	 * @param name name of the metamodel 
	 * 
	 * @return
	 * <ul>
	 * <li><b>TRUE</b>: child object is to handle as ordered list</li>
	 * <li><b>FALSE</b>: child object is not to handle as ordered list.</li>
	 * </ul>
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "swDataDefProps":
				return false;
			case "initValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Metamodel names of the reference members
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gets the class of a child for a given metamodel name.
	 * 
	 * @param name name of the metamodel 
	 * 
	 * @return the class of a child for a given metamodel name
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "swDataDefProps": 
				return ISwDataDefProps.class; 
			case "initValue": 
				return IValueSpecification.class; 
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets an array with the names of all references in the order of the metamodel.
	 * 
	 * @return metamodel names of all references
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"type"); 
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Gets the reference of the class entity. This list must be used for 
	 * the generation of the returned reference-list in the method modelGetReferences(<name>).
	 * 
	 * @return object array with all references
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A s s o c i a t i o n s
		if (getType() != null)
			results.add((IClassEntity)getType());

		return results;
	}

	/**
	 * Gets the references for a given metamodel name.
	 * 
	 * @param name metamodel name
	 * 
	 * @return object array with the requested references (no array required with mode "single")
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A s s o c i a t i o n   o b j e c t 
		switch (name) {
			// A s s o c i a t i o n
			case "type":
				if (getType() != null)
					results.add((IClassEntity)getType());

				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Gets true if a reference must be splittable.
	 * 
	 * @param name metamodel name
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: reference is independent</li>
	 * <li><b>false</b>: reference is to handle with other elements</li>
	 * </ul>
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Gets true if a reference can only be filled manually.
	 * 
	 * @param name metamodel name
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: reference value is stored in the variant object and must be setted with setter method</li>
	 * <li><b>false</b>: reference value is calculated in the product object with the help of a different function</li>
	 * </ul>
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Gets true if a reference is to handle as an ordered list.
	 * 
	 * @param name metamodel name
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: reference is to handle as an ordered list</li>
	 * <li><b>false</b>: reference is not to handle as an ordered list</li>
	 * </ul>
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "type":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds an association object to the class object.
	 * 
	 * @param name name of the association role
	 * @param ref reference to the end object of the association
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

			// A s s o c i a t i o n
			case "type":
				// Type 'IAutosarDataType' required
				if (!(ref instanceof IAutosarDataType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
				setType((IAutosarDataType)ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes an association object from the class object.
	 * 
	 * @param name name of the association role
	 * @param ref reference to the end object of the association
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

			// A s s o c i a t i o n
			case "type":
				// Type 'IAutosarDataType' required
				if (!(ref instanceof IAutosarDataType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataType.class.getSimpleName());
				// The reference is cleared without comparing it to the current type.
				setType(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Gets true if an association is a single object.
	 * 
	 * @param name name of the association role
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: association is a single object</li>
	 * <li><b>false</b>: association is a multi object</li>
	 * </ul>
	 */
	public boolean modelIsSingleValueReference(String name) {

		// A s s o c i a t i o n   r o l e s 
		switch (name) {
			case "type":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Metamodel names of the attribute members
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gets the class of a reference for a given metamodel name.
	 * 
	 * @param name name of the metamodel 
	 * 
	 * @return the class of a reference for a given metamodel name
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "type": 
				return IAutosarDataType.class; 
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** 
	 * Gets an array with the attribute names of an object in the order of the metamodel.
	 * 
	 * @return metamodel names of all attributes
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category", 
				"uuid", 
				"shortName"); 
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Gets an array of an attribute(-objects) of the class entity.
	 * 
	 * @param name name of attribute
	 * 
	 * @return list of the requested attribute object
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				// An invalid attribute yields an empty list, not a null element.
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Gets all attributes of the class entity.
	 * Each attribute is added individually to the resulting array.
	 * 
	 * @return object array with all attribute objects
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// category
		if (isCategoryValid())
			results.add(getCategory());
		// uuid
		if (isUuidValid())
			results.add(getUuid());
		// shortName
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * Add a new attribute object to the class object.
	 * If it is a single attribute, the old attribute object must be replaced.
	 * 
	 * @param name name of the attribute
	 * @param value attribute object
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			// category
			case "category":
				// The value must be a String or null. Any other object throws ClassCastException.
				setCategory((String)value);
				break;
			// uuid
			case "uuid":
				setUuid((String)value);
				break;
			// shortName
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes an attribute object from the class object.
	 * If it is a single attribute, the attribute object must be deleted.
	 * 
	 * @param name name of the attribute
	 * @param value attribute object
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			// category
			case "category":
				// The value argument is ignored. The attribute is marked invalid, which is stored
				// as SQL NULL on the next save.
				setCategoryInvalid();
				break;
			// uuid
			case "uuid":
				setUuidInvalid();
				break;
			// shortName
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gets true if an attribute is a single object.
	 * 
	 * @param name name of the attribute
	 * 
	 * @return
	 * <ul>
	 * <li><b>true</b>: attribute is a single object</li>
	 * <li><b>false</b>: attribute is a multi object</li>
	 * </ul>
	 */
	public boolean modelIsSingleValueAttribute(String name) {

		// Check single values
		switch (name) {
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
	 * Gets the object type of an attribute for a given metamodel attribute name.
	 * 
	 * @param name name of the attribute
	 * 
	 * @return the class of an attribute for a given metamodel name
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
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
	 * Verifies the class object.
	 * 
	 * @param verifier verifier object of current verification
	 * @param recursive true, if objects are to be verified recursive
	 * @param status object to write status objects for invalid data entries
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			// The superclass checks run before the checks specific to this class.
			super.verify(verifier, recursive, status);
			// Verify additional constraints
			((AbstractVerifier)verifier).verifyParameterDataPrototype(this, status);
	
			// Recursion here covers initValue only.
			if (recursive) {
				// Verify children
				if (getInitValue() != null)
					getInitValue().verify(verifier, true, status);
			}
		} else {
			// Only an AbstractVerifier performs checks. Any other verifier, or none, is only
			// reported, and only when a status object is given.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype"));
				}
			
			}
		}
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup key is the literal type name together with the factory's model type. It does
		// not follow the Java class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterDataPrototype");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterDataPrototype", attributeName);
	}

	
	/**
	 * Override to update parent when name changes.
	 */
	@Override
	public void setShortName(String shortName)
	 throws TresosDBException {
		// The check also covers null: two nulls, or equal strings, end the call without touching
		// the parent.
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
			return;
	
		// Update parent first
		if (!m_dbLoop) {	
			// The parent is renamed first and its name is checked before the local change. When
			// renameParameter runs, getShortName() still returns the old name. The order of the
			// checks matches modelGetParent, except that an NvBlockDescriptor parent is not
			// notified.
			IEntity parent = (IEntity)getParameterInterface();
			if (parent != null) {
				if (!(parent instanceof ParameterInterface))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ParameterInterface.class.getSimpleName());
	
				// Locking the parent makes the parent's rename and this object's own change one
				// step for other threads that also lock the parent.
				synchronized(parent) {
					((ParameterInterface)parent).renameParameter(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
	
			parent = (IEntity)getSwcInternalBehaviorOfSharedParameter();
			if (parent != null) {
				if (!(parent instanceof SwcInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
	
				synchronized(parent) {
					((SwcInternalBehavior)parent).renameSharedParameter(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
	
			parent = (IEntity)getSwcInternalBehaviorOfPerInstanceParameter();
			if (parent != null) {
				if (!(parent instanceof SwcInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwcInternalBehavior.class.getSimpleName());
	
				synchronized(parent) {
					((SwcInternalBehavior)parent).renamePerInstanceParameter(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
	
			parent = (IEntity)getInternalBehavior();
			if (parent != null) {
				if (!(parent instanceof AbstractInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractInternalBehavior.class.getSimpleName());
	
				synchronized(parent) {
					((AbstractInternalBehavior)parent).renameConstantMemory(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
	
			// If no parent is found, or while m_dbLoop is set during a load, the name is set
			// directly below.
			parent = (IEntity)getBswInternalBehaviorOfPerInstanceParameter();
			if (parent != null) {
				if (!(parent instanceof BswInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswInternalBehavior.class.getSimpleName());
	
				synchronized(parent) {
					((BswInternalBehavior)parent).renamePerInstanceParameter(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
	
		}
	
		// Set directly if no parent or while loading
		super.setShortName(shortName);
	}

}
