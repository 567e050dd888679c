/*
 * Stores an AUTOSAR opaque literal, a value specification carrying one string value, and maps it
 * to a row of the SWC_ValueSpecification table whose type column holds a discriminator. The static
 * loaders run a prepared statement, build each instance by reflection through a (TresosDB, long)
 * or (TresosDB, long, ResultSet, List) constructor, and share instances through the accessor's
 * entity cache. dbLoad fills the attributes from a row, dbSave inserts or updates that row, and
 * dbDelete releases the associations and then removes the row. Setters such as setValue call
 * dbSave, so a persistent entity writes every change straight through, and dbLoad suppresses those
 * writes while it fills the fields. The model* methods give generic, name-keyed access to one
 * child role "swDataDefProps", one reference "type" and four string attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OpaqueLiteral extends AbstractPrimitiveSpecification implements IPersistentEntity, IIdentifiableClassEntity, IOpaqueLiteral, IConstants, IModelElementNames {

	/*
	 * Autosar model specific implementation
	 */
	protected OpaqueLiteral() {
		// this sets the uuid
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Public creation path for a new, not yet persistent literal; it stays detached, with no
	 * database and no id, until dbSave(TresosDB) inserts it.
	 */
	public OpaqueLiteral(String shortName) {
		// An empty or null short name is rejected here, before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// this sets the uuid
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the model interface rather than the implementing class, so callers that compare
		// types see IOpaqueLiteral for every implementation.
		return IOpaqueLiteral.class;
	}

	/*
	 * Persistency specific implementation
	 */

	/**
	 * The discriminator value of the entity for database access.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OpaqueLiteral.class);

	/**
	 * The attribute variable for value.
	 */
	protected String m_value;

	/**
	 * Creates a new entity.
	 */
	@Deprecated
	public OpaqueLiteral(TresosDB tresosDB, long id) {
		// The database and id are assigned first because dbLoad checks both and throws if either
		// is unset; with no result set passed, dbLoad runs its own select for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public OpaqueLiteral(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when a loader already holds a ResultSet positioned on this entity's row; the
		// attribute list gives the column order, so no second query is run.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Rebinding to the same database is a no-op; any other database is handled by the
		// superclass.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load instances of this class from the database.
	 * 
	 * @param tresosDB
	 *            the tresosDB to use
	 * @param recurse
	 *            if true, referenced objects are also loaded
	 * @return a list of instances. Unique entities are guaranteed. However, the list and its content may be empty if no entities are found. If one or more errors are occured, the errors are
	 *         comitted to tresosDB, too.
	 * @throws TresosDBException
	 *             a serious error has occured
	 */
	public static LinkedHashSet<IOpaqueLiteral> dbClassLoadOpaqueLiteral(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// build statement for select
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached in the accessor under a fixed name, so the select is
		// built once and reused on later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("OpaqueLiteral_selectIds");
		if (selectIds == null) {
			// The select may also return rows of other value specification types;
			// dbClassLoadCreateClassOpaqueLiteral drops those rows by checking the discriminator.
			selectIds = accessor
					.createPreparedStatement("OpaqueLiteral_selectIds", accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}

		// query and load classes
		return dbClassLoadOpaqueLiteral(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load an instance of this class from the database by id.
	 * 
	 * @param tresosDB
	 *            the tresosDB to use
	 * @param id
	 *            the id in the database
	 * @param recurse
	 *            if true, referenced objects are also loaded
	 * @return an instance. If one or more errors are occured, the errors are commited to tresosDB, too.
	 * @throws TresosDBException
	 *             a serious error has occured
	 */
	public static IOpaqueLiteral dbClassLoadOpaqueLiteral(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This single-row select is built on every call and registered under its name, instead of
		// being looked up in the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("OpaqueLiteral_selectClassById",
				accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure does not throw; the error is queued on the database and the caller
			// gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IOpaqueLiteral> loadedClasses = dbClassLoadOpaqueLiteral(tresosDB, selectClassById, null, recurse);
		// Returns the one entity for the id, or null when no row matched or the row holds another
		// value specification type.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/**
	 * Load instances of this class from the database.
	 * 
	 * @param tresosDB
	 *            the tresosDB to use
	 * @param statement
	 *            a PreparedStatement object that can be executed by the DatabaseAccessor. This statement is used for Load, it must provides the columns in the same order. The first column
	 *            provides the id.
	 * @param attributes
	 *            an attribute list to specify how many attributes have to be loaded. Use null to load all attributes
	 * @param recurse
	 *            if true, referenced objects are also loaded
	 * @return a list of instances. Unique entities are guaranteed. However, the list and its content may be empty if no entities are found. If one or more errors are occured, the errors are
	 *         comitted to tresosDB, too.
	 */
	public static LinkedHashSet<IOpaqueLiteral> dbClassLoadOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for referingIds means the owner id column is never read.
		return dbClassLoadOpaqueLiteral(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * This method does the same like dbLoad (as described above), but provides additional information about the corresponding id. Be aware that the statement must provide in addition the column of
	 * the referenced id.
	 * 
	 * @param referingIds
	 *            an empty list where the referenced ids and classes will be returned
	 */
	public static LinkedHashSet<IOpaqueLiteral> dbClassLoadOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IOpaqueLiteral>> referingIds) {
		// A LinkedHashSet keeps row order, and because the cache hands back the same instance for
		// a repeated id, a duplicate row adds nothing.
		LinkedHashSet<IOpaqueLiteral> classes = new LinkedHashSet<IOpaqueLiteral>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held for the whole result-set walk, the same lock dbLoad
			// takes, so another query on the shared accessor cannot run in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					// return empty list on errors
					return classes;
				}
				// The owner id is taken from the last column; for example, a statement returning
				// ID, type, four attributes and an owner id has 7 columns, so column 7 is read.
				// The -1 value is never used, because the column is read only when referingIds is
				// non-null.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					// create a new instance
					IOpaqueLiteral o = dbClassLoadCreateClassOpaqueLiteral(tresosDB, result, attributes);
					// A null comes back when the row's discriminator is not an opaque-literal type
					// or reading the row failed; such rows are skipped.
					if (o == null) {
						// sql error, next row
						continue;
					}

					// add the loaded object
					classes.add(o);

					// save the referenced id for work on it later
					if (referingIds != null) {
						// Each pair records the owning row's id next to the loaded literal so the
						// caller can connect owners afterwards.
						referingIds.add(new Pair<Long, IOpaqueLiteral>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();

			}

			// recurse
			if (recurse) {
				// Referenced objects are loaded only after the lock is released and every row has
				// been read, so those loads can run their own queries.
				for (IOpaqueLiteral o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			// An SQL failure partway through still returns the entities loaded so far, with the
			// error queued.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	/**
	 * Load instances of this class from the database, keyed by their short name.
	 */
	public static LinkedHashMap<String, IOpaqueLiteral> dbClassLoadIdentifiableOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableOpaqueLiteral(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * This method does the same like dbLoad (as described above), but provides additional information about the corresponding id. Be aware that the statement must provide in addition the column of
	 * the referenced id.
	 * 
	 * @param referingIds
	 *            an empty list where the referenced ids and classes will be returned
	 */
	public static LinkedHashMap<String, IOpaqueLiteral> dbClassLoadIdentifiableOpaqueLiteral(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IOpaqueLiteral>> referingIds) {
		// Keyed by short name: if two rows share a short name, the later entity replaces the
		// earlier one in the map but keeps the first key's position, and both still go into
		// referingIds.
		LinkedHashMap<String, IOpaqueLiteral> classes = new LinkedHashMap<String, IOpaqueLiteral>();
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
					// return empty list on errors
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				// Same row loop as the set-returning loader, except that entities are stored under
				// getShortName().
				while (result.next()) {
					// create a new instance
					IOpaqueLiteral o = dbClassLoadCreateClassOpaqueLiteral(tresosDB, result, attributes);
					if (o == null) {
						// sql error, next row
						continue;
					}

					// add the loaded object
					classes.put(o.getShortName(), o);

					// save the referenced id for work on it later
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IOpaqueLiteral>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();

			}

			// recurse
			if (recurse) {
				// Recursion covers only the entities left in the map after any short-name
				// collisions.
				for (IOpaqueLiteral o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	/**
	 * Column 1 must hold the id and column 2 the discriminator, which the factory maps back to a
	 * class.
	 */
	private static IOpaqueLiteral dbClassLoadCreateClassOpaqueLiteral(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get the class type
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Any class that implements IOpaqueLiteral is accepted, so a row may produce a
			// subtype; an unknown discriminator gives null.
			if (type == null || !IOpaqueLiteral.class.isAssignableFrom(type)) {
				return null;
			}

			// check whehther the entity has already been loaded
			IOpaqueLiteral o = (IOpaqueLiteral) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null) {
				// create a new instance
				try {
					// With no attribute list, the two-argument constructor runs dbLoad with its
					// own query; otherwise the current row of this result set is read.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						o = (IOpaqueLiteral) c.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IOpaqueLiteral) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}

					// add the loaded object to the cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, including an exception thrown by dbLoad inside the
					// constructor, are turned into an unchecked IllegalStateException, not a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad always issue its own select for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Loads the class attributes. If result and attributes is provided, the values will be loaded from the ResultSet, otherwise a query will be performed.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The entity must already be bound to a database and have a non-negative id; otherwise
		// this throws instead of queuing an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced, so a result set passed without an
			// attribute list is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("OpaqueLiteral_selectClassSingleAttributes");
				String[] attrs = { "shortName", "category", "uuid", "value_String" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("OpaqueLiteral_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attrs));
					}
					// The attribute list is set to the statement's own column order so the index
					// arithmetic below lines up with this query.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The caller-supplied result set is not advanced here; only the method's own
					// query moves to its first row, and a missing row returns false.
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
				// Unlike the static loader, this needs an exact match with this class's
				// discriminator; any other type queues INVALID_TYPE and returns false.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					// wrong type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// load the table attributes
			try {
				// The flag makes dbSave return at once, so the setters called below, such as
				// setValue, do not write the values they just read back to the database.
				m_dbLoop = true;

				// The column is the attribute's list position plus 3, because JDBC columns start
				// at 1 and columns 1 and 2 hold the id and the discriminator; for example
				// "shortName" at position 0 reads column 3 and "value_String" at position 3 reads
				// column 6.
				int idx = attributes.indexOf("shortName") + 3;
				// When the column metadata reports Types.NULL, the attribute is marked invalid
				// instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid(); 
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid(); 
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid(); 
				}
				idx = attributes.indexOf("value_String") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setValue(result.getString(idx));
				} else {
					setValueInvalid(); 
				}

				// Only a result set this method opened is closed; a caller's result set stays open
				// so the loader can keep iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so a failed load does not leave saving disabled.
				m_dbLoop = false;
			}

			// reset the custom attributes
			m_customAttributes = null;

			// True only once the discriminator matched and all four attributes were applied.
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
			// The seven association loads run one after another; each is passed false.
			dbLoadSwDataDefProps(false);
			dbLoadType(false);
			dbLoadArraySpecification(false);
			dbLoadConstantSpecification(false);
			dbLoadRecordSpecification(false);
			dbLoadSwDataDefPropsOfInvalidValue(false);
			dbLoadPortAPIOption(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// no actions if tresosDB is not valid or entity not persistent yet
		if (m_tresosDB == null || m_dbId < 0) {
			// A detached or never-inserted entity is not saved by the plain dbSave; a database has
			// to be supplied once to insert it.
			return;
		}

		// A null database tells the worker to use m_tresosDB.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// This is the entry that attaches a detached entity to tresosDB and inserts its row.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies loaded values, so saves triggered by setters during a load are
		// skipped.
		if (m_dbLoop) {
			return;
		}
		// Once an entity has an id, it stays with the database that holds that row; a detached
		// entity may be given any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask: bit 1 writes this entity's own row, bit 2 saves its references, and
		// 3 does both. A value with neither bit set, such as 4, is rejected. When a database is
		// passed for an entity that already has an id, only refs == DB_SAVE_ASSOCIATIONS does any work, so dbSave(db)
		// with the default 3 leaves a persistent entity untouched.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		} else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// no deep save -> do nothing
			return;
		}

		// A given database is bound to the entity here, before the parent check and before the
		// insert.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// check if parent has compatible tresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The owning parent has to be in the same database already, so owners must be saved before
		// the literals they contain.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// save the attribtues
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened, committed and rolled back here only if the caller has none
		// open; otherwise the outer transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// The associations-only path never touches this entity's own row, so the row must
			// already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// entity should be saved only, but is not persistent.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

					// save the references without itself
					// only save referenced elements. Notice that there are direct and indirect
					// references. For example, a Autosar container has a shortName (String),
					// which is a physical table attribute. Therefore, the String object itself
					// has to be saved without recursion. The referencing container is the owner
					// of that container, which is a indirect reference.
							dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
							dbSaveType(DB_SAVE_ASSOCIATIONS);
							dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
							dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
							dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
							dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
							dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);

			} else {
				if (m_dbId < 0) {
					// Insert parameter 1 is the discriminator and parameters 2 to 5 are shortName,
					// category, uuid and value_String, in the order given to createInsertRow.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OpaqueLiteral_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("OpaqueLiteral_insertSingleAttributes",
									accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", new String[] { "shortName", "category", "uuid", "value_String" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isShortNameValid()) {
							insertSingleAttributes.setString(2,  getShortName());
						} else {
							// An invalid attribute is written as SQL NULL, which is what dbLoad
							// reads back as invalid.
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3,  getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4,  getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isValueValid()) {
							insertSingleAttributes.setString(5,  getValue());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Anything other than exactly one inserted row queues an error and returns
						// before the commit, so the finally block rolls back a transaction opened
						// here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is assigned only after a successful insert; from here
						// on the entity counts as persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// store custom attribtues attributes to database
					dbSaveCustomAttributes();

					// The entity is cached under its new id so that later loads of that row return
					// this same instance.
					accessor.getPersistentEntityCache().addEntity(this);

							// On insert the swDataDefProps child is always saved as an entity,
							// while the associations are saved only when refs includes
							// DB_SAVE_ASSOCIATIONS.
							dbSaveSwDataDefProps(DB_SAVE_ENTITY);
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
							dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
							dbSaveType(DB_SAVE_ASSOCIATIONS);
							dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);
							dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);
							dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);
							dbSaveSwDataDefPropsOfInvalidValue(DB_SAVE_ASSOCIATIONS);
							dbSavePortAPIOption(DB_SAVE_ASSOCIATIONS);
						}
				} else {
					// Updating an existing row rewrites only the four attributes; no association
					// is saved on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OpaqueLiteral_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("OpaqueLiteral_updateSingleAttributes",
									accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", new String[] { "shortName", "category", "uuid", "value_String" }));
						}
						updateSingleAttributes.setString(1,  DB_DISCRIMINATOR_VALUE);

						if (isShortNameValid()) {
							updateSingleAttributes.setString(2,  getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3,  getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4,  getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isValueValid()) {
							updateSingleAttributes.setString(5,  getValue());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// Parameter 6 is the id that selects the row; parameters 1 to 5 follow the
						// same layout as the insert.
						updateSingleAttributes.setLong(6, m_dbId);
						// Zero or several updated rows count as a failure: the error is queued and
						// an own transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commit only the transaction this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This runs if the commit was not reached, whether through an early return or an
			// exception, and only for a transaction opened here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a detached entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}

			// release references
			unsetAllSwDataDefProps();
			// Each association is released before the row is deleted, so related entities no
			// longer point at this one.
			unsetAllType();
			unsetAllArraySpecification();
			unsetAllConstantSpecification();
			unsetAllRecordSpecification();
			unsetAllSwDataDefPropsOfInvalidValue();
			unsetAllPortAPIOption();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		// Same transaction rule as dbSave: an outer transaction is left to its owner.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				// delete attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OpaqueLiteral_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("OpaqueLiteral_removeSingleAttributes",
							accessor.deleteRowById("SWC_ValueSpecification", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row already missing passes
				// without error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, but execution still reaches the commit and the entity
				// is still detached below.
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

		// After removal from the cache, the id is set back to -1 and the database to null, so a
		// later dbSave(db) would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The field is set and then saved, so for a persistent entity each change is written at once;
	 * a detached entity or an active load skips the write.
	 */
	@Override public synchronized void setValue(String value) throws TresosDBException{
		m_value = value;
		dbSave(); 
	}
	@Override public synchronized String getValue(){
		return m_value;
	}
	@Override public synchronized boolean isValueValid(){
		// Null is the only invalid marker; it is written as SQL NULL and read back through
		// setValueInvalid.
		return m_value != null;
	}
	@Override public synchronized boolean isValueOptional(){
		// The value is a mandatory attribute of this model element.
		return false;
	}
	@Override public synchronized void setValueInvalid() throws TresosDBException{
		// Clearing the value also writes through, storing NULL in value_String.
		m_value = null; 
		dbSave(); 
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists every model type accepted as a parent; Arrays.asList builds a new fixed-size list
		// on each call.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class,
				IArrayElement.class, IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class,
				ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class,
				IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class,
				INvBlockDataPrototype.class, INvBlockDescriptor.class, INvBlockSwComponentType.class,
				INvDataInterface.class, IOperationPrototype.class, IPortAPIOption.class, IPrimitiveType.class,
				IRecordElement.class, IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class,
				ISwDataDefProps.class, ISwPointer.class, ISwService.class, ISwServiceArg.class,
				IValueSpecification.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is the first of five owners, checked in this order, that is non-null, so if
		// several are set the earlier one wins.
		IClassEntity parent = (IClassEntity) this.getArraySpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getConstantSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getRecordSpecification();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getSwDataDefPropsOfInvalidValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) this.getPortAPIOption();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Shares the lookup order of modelGetParent.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Yields a detached instance with a random uuid and no short name, through the protected
		// constructor.
		return new OpaqueLiteral();
	}

	@Override
	public String modelGetName(IClassEntity entity) {

		// Compares by identity: the role name is returned only for the exact object held as
		// swDataDefProps, and null for any other entity.
		if ((entity instanceof ISwDataDefProps) && (this.getSwDataDefProps() == entity)) {
			return "swDataDefProps";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built lazily without a lock; if two threads race, each builds an equal unmodifiable
		// list, so the result is the same.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( //
					"swDataDefProps"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// The only containment child is swDataDefProps, so this list holds at most one entry.
		IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A String switch on a null name throws NullPointerException; an unknown name throws
		// TresosDBException.
		switch (name) {
		case "swDataDefProps":
			IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
			if (swDataDefProps != null) {
				results.add(swDataDefProps);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
			switch (name) {
			case "swDataDefProps":
				// A child of the wrong type is rejected before the single-valued slot is replaced.
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				this.setSwDataDefProps((ISwDataDefProps) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
			switch (name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				// Any ISwDataDefProps passed in clears the slot, even if it is not the child
				// currently held.
				this.setSwDataDefProps(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
			switch (name) {
			case "swDataDefProps":
				// A single-valued child has no order, so sorting fails even for a known name.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Same lazy initialisation as the child names; "type" is the only non-containment
		// reference.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList( // 
					"type"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A reference that is not set yields an empty list, not a null entry.
		if (this.getType() != null) {
			results.add((IClassEntity) this.getType());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "type":
			if (this.getType() != null) {
				results.add((IClassEntity) this.getType());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "type":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
			switch (name) {
			case "type":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
			switch (name) {
			case "type":
				// Only an IDatatype can become the single type reference; adding one replaces any
				// earlier reference.
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}
				this.setType((IDatatype) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
			switch (name) {
			case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}
				// Removal clears the reference whatever datatype was passed, as long as it is an
				// IDatatype.
				this.setType(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "type":
			return IDatatype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// These names are model attribute names; "value" here corresponds to the value_String
		// column used by load and save.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( // 
					"shortName", //
					"category", //
					"uuid", //
					"value"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		// An attribute that is set comes back as a one-element list and an invalid one as an empty
		// list, matching the single-valued attributes.
		switch (name) {
		case "shortName":
			if (this.isShortNameValid()) {
				results.add(this.getShortName());
			}
			break;
		case "category":
			if (this.isCategoryValid()) {
				results.add(this.getCategory());
			}
			break;
		case "uuid":
			if (this.isUuidValid()) {
				results.add(this.getUuid());
			}
			break;
		case "value":
			if (this.isValueValid()) {
				results.add(this.getValue());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values are appended in fixed order and invalid ones are skipped, so list positions do not
	 * identify attributes.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isValueValid()) {
			results.add(this.getValue());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value is cast to String, so a value of another type throws ClassCastException;
			// the setter may then also save.
			this.setShortName((String) value);
			break;
		case "category":
			this.setCategory((String) value);
			break;
		case "uuid":
			this.setUuid((String) value);
			break;
		case "value":
			this.setValue((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// Removal ignores the value passed and marks the whole attribute invalid.
			this.setShortNameInvalid();
			break;
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		case "value":
			this.setValueInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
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
		case "value":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "value":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			// No verification is done; the only effect is a not-supported status, and a null
			// status makes the call a no-op.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.OpaqueLiteral"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name "OpaqueLiteral".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OpaqueLiteral");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OpaqueLiteral", attributeName);
	}
}
