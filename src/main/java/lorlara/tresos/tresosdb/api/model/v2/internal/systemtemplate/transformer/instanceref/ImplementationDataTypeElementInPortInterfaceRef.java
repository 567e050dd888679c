/*
 * Persists one kind of data prototype reference in a relational store and exposes it to a generic
 * model API. Each object is one row of SYS2_DataPrototypeReference, picked out by a discriminator
 * column, and the tag id is its only scalar attribute. The root and target references are id
 * columns on that row. The context elements live in a separate REF2 link table keyed by this row's
 * id. References load lazily and in bulk: the first access runs one join query for all instances
 * of the type, hands each result to its referrer through the shared PersistentEntityCache, and
 * marks that slot loaded. Saving writes the row first and then the references, inside a
 * transaction that is opened only when none is already running.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entity class combining database access (load, save, delete and the per-reference helpers) with
 * the name-driven model access methods further down. The model methods route every read and write
 * through the typed getters and setters, so both paths share the same lazy loading and database
 * updates.
 */
@SuppressWarnings("unused")
public class ImplementationDataTypeElementInPortInterfaceRef extends
		AbstractDataPrototypeReference implements IPersistentEntity,
		IImplementationDataTypeElementInPortInterfaceRef, IConstants,
		IModelElementNames {

	/**
	 * Default constructor.
	 */
	public ImplementationDataTypeElementInPortInterfaceRef() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, not this implementation class, as the model type.
		return IImplementationDataTypeElementInPortInterfaceRef.class;
	}

	/**
	 * Value used to describe the type of this class in database.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(
					ImplementationDataTypeElementInPortInterfaceRef.class);

	/**
	 * Internal constructor. Creates an object from its database id.
	 */
	@Deprecated
	public ImplementationDataTypeElementInPortInterfaceRef(TresosDB tresosDB, long id) {
		// Fields are set before loading because dbLoad throws when either the database is null or
		// the id is negative.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Internal constructor. Creates an object from its database id, reading
	 * the attributes from the given result set.
	 */
	@Deprecated
	public ImplementationDataTypeElementInPortInterfaceRef(TresosDB tresosDB,
			long id, ResultSet result, List<String> attributes) {
		// Unlike the two-argument constructor, this one lets dbLoad read the current row of the
		// caller's result set instead of running its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the database the object already has is a no-op and skips the base class
		// handling.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Select all stored implementationDataTypeElementInPortInterfaceRefs from
	 * database.
	 * 
	 * @param tresosDB
	 *            TresosDB to retrieve the objects from.
	 * @param recurse
	 *            If true, the referenced sub objects are also loaded from
	 *            database.
	 * @return Returns all stored implementationDataTypeElementInPortInterfaceRef.
	 * @throws TresosDBException
	 *             If an error occurred while loading the element from
	 *             database.
	 */
	public static LinkedHashSet<IImplementationDataTypeElementInPortInterfaceRef> dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {

		// Statements are cached in the accessor by name, so the select is built only on the first
		// call and reused after that.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_selectIds");

		if (selectIds == null) {
			// Selects the id and discriminator columns for every row of the shared table. Rows of
			// other classes are filtered out later by the discriminator check in the row factory.
			selectIds = accessor
					.createPreparedStatement(
							"ImplementationDataTypeElementInPortInterfaceRef_selectIds",
							accessor.createSelectIds("SYS2_DataPrototypeReference",
									"ID", "DataPrototypeReference_Type", null));
		}

		// Passes no attribute list, so each new object runs its own single-row query to read the
		// tag id.
		return dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
				tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single implementationDataTypeElementInPortInterfaceRef from the
	 * database using its id. The load is performed by a direct id lookup, so
	 * this function can only return 0 or 1 element.
	 * 
	 * @param tresosDB
	 *            TresosDB to retrieve the objects from.
	 * @param id
	 *            Id of this element.
	 * @param recurse
	 *            If true, the referenced sub objects are also loaded from
	 *            database.
	 * @return Returns the loaded element, or null if none was found.
	 * @throws TresosDBException
	 *             If an error occurred while loading the element from
	 *             database.
	 */
	public static IImplementationDataTypeElementInPortInterfaceRef dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {

		// This statement is built through createPreparedStatement on every call, with no lookup of
		// a cached copy first. The id is then bound as parameter 1.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"ImplementationDataTypeElementInPortInterfaceRef_selectClassById",
						accessor.createSelectRowById(
								"SYS2_DataPrototypeReference", "ID",
								"DataPrototypeReference_Type", null));

		try {
			// A binding failure is queued on the database as a select error, and the method
			// returns null rather than throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IImplementationDataTypeElementInPortInterfaceRef> loadedClasses = dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
				tresosDB, selectClassById, null, recurse);

		// The set holds at most one element for a single-id query. An empty set gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? (loadedClasses
				.iterator().next())
				: (null);
	}

	/**
	 * Loads implementationDataTypeElementInPortInterfaceRefs from the database.
	 * The query has to return all id elements. This query is then used to
	 * fetch, if required, the rows from the db and then construct the
	 * objects.
	 * 
	 * @param tresosDB
	 *            TresosDB to retrieve the objects from.
	 * @param statement
	 *            The prepared statement to fetch the ids.
	 * @param recurse
	 *            If true, the referenced sub objects are also loaded from
	 *            database.
	 * @return Returns all stored implementationDataTypeElementInPortInterfaceRefs
	 *         from the given statement.
	 */
	public static LinkedHashSet<IImplementationDataTypeElementInPortInterfaceRef> dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {

		// Delegates with no referring-id list, so the last-column read in the full overload is
		// skipped.
		return dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
				tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads implementationDataTypeElementInPortInterfaceRefs from the database.
	 * The query has to return all id elements. This query is then used to
	 * fetch, if required, the rows from the db and then construct the
	 * objects.
	 * 
	 * @param tresosDB
	 *            TresosDB to retrieve the objects from.
	 * @param statement
	 *            The prepared statement to fetch the ids.
	 * @param attributes
	 *            Names of the attributes contained in the result set, or null
	 *            to let each object load its attributes itself.
	 * @param recurse
	 *            If true, the referenced sub objects are also loaded from
	 *            database.
	 * @param referingIds
	 *            If not null, the referencing Ids are added to this list.
	 * @return Returns all stored implementationDataTypeElementInPortInterfaceRefs
	 *         from the given statement.
	 */
	public static LinkedHashSet<IImplementationDataTypeElementInPortInterfaceRef> dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IImplementationDataTypeElementInPortInterfaceRef>> referingIds) {

		// The LinkedHashSet keeps the row order of the query and drops an entity that appears
		// twice. The method returns this set on every path, possibly empty, and never returns
		// null.
		LinkedHashSet<IImplementationDataTypeElementInPortInterfaceRef> classes = new LinkedHashSet<IImplementationDataTypeElementInPortInterfaceRef>();

		try {
			// the following code executes multiple sql statements
			// -> it has to be synchronized
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other threads off the shared connection while the
			// result set is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error and gives an empty set, not an
					// exception.
					return classes;
				}

				if (result == null) {
					return classes;
				}

				// When referring ids are wanted, they are read from the last column of each row.
				// For a 5-column result, getLong(5) pairs that value with the object created from
				// the row.
				int columns = (referingIds != null) ? (result.getMetaData()
						.getColumnCount()) : (-1);

				while (result.next()) {
					// Returns null for rows whose discriminator does not match this interface.
					// Those rows add nothing to the set or to the referring-id list.
					IImplementationDataTypeElementInPortInterfaceRef o = dbClassLoadCreateClassImplementationDataTypeElementInPortInterfaceRef(
							tresosDB, result, attributes);
					if (o != null) {
						classes.add(o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IImplementationDataTypeElementInPortInterfaceRef>(
									new Long(result.getLong(columns)), o));
						}
					}
				}
				// Only the result set is closed. The prepared statement stays cached in the
				// accessor for reuse.
				result.close();
			}
			// Referenced objects are loaded after the synchronized block, so their own queries do
			// not run while this result set holds the lock.
			if (recurse) {
				// now that the database is no longer blocked execute sub
				// selects
				for (IImplementationDataTypeElementInPortInterfaceRef o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}

		return classes;
	}

	/**
	 * Inner method used to create a class from result set. The result set must
	 * point to a valid row (result.next() must have been called if it comes
	 * from a buffered result set)
	 * 
	 * 
	 * @param tresosDB
	 *            TresosDB to retrieve referenced objects.
	 * @param result
	 *            The result set or buffered result set to retrieve the data.
	 * @param attributes
	 *            Names of the attributes contained in the result set, or null
	 *            to let the object load its attributes itself.
	 * @return The retrieved object, or null, if none could be loaded.
	 */
	private static IImplementationDataTypeElementInPortInterfaceRef dbClassLoadCreateClassImplementationDataTypeElementInPortInterfaceRef(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the discriminator. Every select built for this
			// class puts them in this order.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			// The factory maps the discriminator string to a class. An unknown value, or a class
			// that does not implement the interface, yields null and the caller skips the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null)
					|| !IImplementationDataTypeElementInPortInterfaceRef.class
							.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the base reference class and the id, so a row already loaded
			// once returns the same Java instance. No second object is created for it.
			IImplementationDataTypeElementInPortInterfaceRef o = (IImplementationDataTypeElementInPortInterfaceRef) accessor
					.getPersistentEntityCache().getEntity(
							AbstractDataPrototypeReference.class, id);

			if (null == o) {
				try {
					// With no attribute list, the class is built through its (TresosDB, long)
					// constructor, which queries its own row. Every concrete class mapped here
					// must declare that public constructor.
					if (null == attributes) {
						Constructor<?> c = type.getConstructor(
								TresosDB.class, long.class);
						o = (IImplementationDataTypeElementInPortInterfaceRef) c
								.newInstance(tresosDB, id);
					} else {
						// With attribute names, the four-argument constructor reads the row the
						// result set points at, which saves one query per object.
						Constructor<?> c = type.getConstructor(
								TresosDB.class, long.class, ResultSet.class,
								List.class);
						o = (IImplementationDataTypeElementInPortInterfaceRef) c
								.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is registered so later lookups of this id, including the
					// reference loaders below, find it.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException. It is not queued like SQL errors.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Both arguments null forces the method to run its own query for this id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A negative id means the object was never saved or has been deleted. Loading needs a real
		// row.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// the following code executes multiple sql statements
		// -> it has to be synchronized
		synchronized (accessor) {

			boolean ownQuery = false;

			// A result set passed without attribute names is ignored and the row is queried again,
			// because the column positions below come from the attribute list.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_selectClassSingleAttributes");
				String[] attrs = new String[] { "tagId" };

				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement(
										"ImplementationDataTypeElementInPortInterfaceRef_selectClassSingleAttributes",
										accessor
												.createSelectRowById(
														"SYS2_DataPrototypeReference",
														"ID",
														"DataPrototypeReference_Type",
														attrs));
					}

					// The list is replaced so the index lookup below finds "tagId" in the query's
					// own column order.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row gives false, with no error queued.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// test if correct implementation
			try {
				// The discriminator must equal this class's value exactly. A row of another type
				// queues INVALID_TYPE and returns false without touching the fields.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(getClass().getSimpleName(), Long
									.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// set attributes
			try {
				// While this flag is set, dbSave returns at once, so calling the setter below does
				// not write the value it just read back to the database.
				m_dbLoop = true;

				// Attribute columns follow the id and discriminator columns, and JDBC columns
				// count from 1. With "tagId" at list index 0, this gives column 3.
				int idx = attributes.indexOf("tagId") + 3;
				// The choice between a value and an invalid tag id depends on the column type
				// reported in the metadata, not on reading the value itself.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTagId(result.getLong(idx));
				} else {
					setTagIdInvalid();
				}

				// A result set supplied by the caller stays open. The caller may still iterate it,
				// as the class loader above does.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so an SQL error cannot leave saving blocked for this object.
				m_dbLoop = false;
			}
			// Runs only after a successful load and clears the inherited custom attribute field.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Runs each reference loader without forcing a reload. Each loader returns at once when
		// its cache slot is already marked loaded.
		dbLoadSignalServiceTranslationElementProps(false);
		dbLoadDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(false);
		dbLoadDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(false);
		dbLoadRootDataPrototype(false);
		dbLoadTargetImplementationDataTypeElement(false);
		dbLoadContextImplementationDataElement(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saving an object that has no database, or no id, does nothing.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			// currently there is no known database for this object
			// => nothing to do
			return;
		}

		// Passing null keeps the current database, and with an id already set this reaches the
		// update branch.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Stops the writes that setters would trigger while dbLoad is filling in attributes.
		if (m_dbLoop) {
			return;
		}

		// An object saved in one database cannot be saved into another. Before its first save it
		// may adopt any database.
		if ((tresosDB != null) && (m_tresosDB != null)
				&& (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs is a bit mask. DB_SAVE_BOTH covers the entity bit and the association bit, and at
		// least one of them must be set.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An object that already has an id and is saved with an explicit database stops here,
		// unless only the references (refs == DB_SAVE_ASSOCIATIONS) are asked for. dbSave() passes null and so
		// reaches the update branch instead.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			// object is already saved => nothing else to do
			return;
		}

		// A null argument keeps the current database. Otherwise the object takes the given one,
		// and all writes below use it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent comes from the first non-null of three owner getters. A parent that is stored
		// in a different database stops the save.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null)
				&& (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Nested saves join the running transaction. Only the call that opened it commits it or
		// rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// save the references
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Association rows hold this object's id, so writing them alone requires the row
				// to exist already.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}
				dbSaveSignalServiceTranslationElementProps(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
				dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
				dbSaveContextImplementationDataElement(DB_SAVE_ASSOCIATIONS);
			} else {

				// new object => create a row
				if (m_dbId < 0) {
					// Inserts the row: parameter 1 is the discriminator and parameter 2 the tag
					// id, or SQL NULL when the tag id is invalid.
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_insertSingleAttributes",
											accessor
													.createInsertRow(
															"SYS2_DataPrototypeReference",
															"DataPrototypeReference_Type",
															new String[] { "tagId" }));
						}
						insertSingleAttributes.setString(1,
								DB_DISCRIMINATOR_VALUE);
						if (isTagIdValid()) {
							insertSingleAttributes.setLong(2, getTagId());
						} else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}

						// Any row count other than 1 queues an error and returns. The finally
						// block then rolls back the transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ getClass()
															.getSimpleName()
													+ " to database"));
							return;
						}

						// Takes the id the accessor reports for the inserted row. Everything below
						// needs it, because dbIsPersistent and every reference write depend on
						// m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are written only now, after the row id is known.
					dbSaveCustomAttributes();

					// Registers this instance so the bulk reference loaders reach it by id instead
					// of building a second copy.
					accessor.getPersistentEntityCache().addEntity(this);

					// With refs == DB_SAVE_ENTITY, only the row is created and the references wait for a later
					// call with refs == 2. With refs == DB_SAVE_BOTH, both are written in the same
					// transaction.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSignalServiceTranslationElementProps(DB_SAVE_ASSOCIATIONS);
						dbSaveDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
						dbSaveDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
						dbSaveRootDataPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveTargetImplementationDataTypeElement(DB_SAVE_ASSOCIATIONS);
						dbSaveContextImplementationDataElement(DB_SAVE_ASSOCIATIONS);
					}
				}
				// object exists => update the attributes
				else {
					// Updates the existing row: discriminator, tag id, and then the row id as
					// parameter 3 in the WHERE clause.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_updateSingleAttributes",
											accessor
													.createUpdateRow(
															"SYS2_DataPrototypeReference",
															"ID",
															"DataPrototypeReference_Type",
															new String[] { "tagId" }));
						}
						updateSingleAttributes.setString(1,
								DB_DISCRIMINATOR_VALUE);
						if (isTagIdValid()) {
							updateSingleAttributes.setLong(2, getTagId());
						} else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						updateSingleAttributes.setLong(3, m_dbId);

						// An update that touches no row, for example because the row was removed
						// behind this object, is queued as an error and rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row "
													+ m_dbId
													+ " of "
													+ "SYS2_DataPrototypeReference"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Committing only when this call began the transaction leaves the outer caller in
			// charge of nested saves.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
			return;
		} finally {
			// Runs on every exit. After a commit no transaction is open; after an early return or
			// exception the transaction this call began is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An object that is not persistent has no rows to remove.
		if (!dbIsPersistent()) {
			// object was not persistent -> nothing to do
			return;
		}

		// The reference columns and link rows are cleared while the id is still valid, because
		// each unset helper filters its statements by m_dbId.
		unsetAllRootDataPrototype();
		unsetAllTargetImplementationDataTypeElement();
		unsetAllContextImplementationDataElement();
		unsetAllSignalServiceTranslationElementProps();
		unsetAllDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();
		unsetAllDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"ImplementationDataTypeElementInPortInterfaceRef_removeSingleAttributes",
							accessor.deleteRowById("SYS2_DataPrototypeReference",
									"ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked. A failed statement is queued as an
				// error and the commit still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Detaching runs even after a queued error. Clearing the database and setting the id to -1
		// make later saves and loads treat the object as new.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lazily loaded single reference. Null means either that no prototype is set or that the value
	 * has not been read from the database yet.
	 */
	private IAutosarDataPrototype m_rootDataPrototype = null;

	/**
	 * Protected entry point for code that should not deal with the checked exception declared on
	 * the public setter.
	 */
	protected void setRootDataPrototype_(IAutosarDataPrototype rootDataPrototype) {
		setRootDataPrototype(rootDataPrototype);
	}

	/**
	 * Returns the root data prototype as its implementation class.
	 */
	protected AbstractAutosarDataPrototype getRootDataPrototype_() {
		// The cast assumes every stored root prototype is an AbstractAutosarDataPrototype. Any
		// other implementation throws ClassCastException here.
		dbLoadRootDataPrototype(false);
		checkRootDataPrototype();
		return (AbstractAutosarDataPrototype) m_rootDataPrototype;
	}

	@Override
	public void setRootDataPrototype(IAutosarDataPrototype rootDataPrototype)
			throws TresosDBException {
		// Loading first makes the comparison below use the stored value and not a null that was
		// never loaded.
		dbLoadRootDataPrototype(false);

		// Compares by identity. Setting the same instance again writes nothing.
		if (m_rootDataPrototype == rootDataPrototype) {
			return;
		}

		checkSetRootDataPrototype(rootDataPrototype);

		// The old value is unset first. That clears the written flag, which dbSetRootDataPrototype
		// needs in order to write the new id and not skip it.
		if (m_rootDataPrototype != null) {
			dbUnsetRootDataPrototype(m_rootDataPrototype);
		}
		m_rootDataPrototype = rootDataPrototype;
		if (m_rootDataPrototype != null) {
			dbSetRootDataPrototype(m_rootDataPrototype);
		}
	}

	/**
	 * Check, if the given data type can be assigned to this.
	 */
	private void checkSetRootDataPrototype(
			IAutosarDataPrototype rootDataPrototype) throws TresosDBException {
		// Null is always allowed and means clearing the reference.
		if (rootDataPrototype == null) {
			return;
		}

		// Rejects the value only when both sides belong to databases and those differ. An unsaved
		// prototype with no database passes.
		if ((dbGetTresosDB() != null)
				&& (rootDataPrototype.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != rootDataPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete. It goes through the setter, so the column is set to NULL.
	 */
	protected void unsetAllRootDataPrototype() throws TresosDBException {
		setRootDataPrototype(null);
	}

	@Override
	public IAutosarDataPrototype getRootDataPrototype() throws TresosDBException {
		dbLoadRootDataPrototype(false);
		checkRootDataPrototype();
		return m_rootDataPrototype;
	}

	@Override
	public IAutosarDataPrototype getValidRootDataPrototype()
			throws TresosDBException {
		// Throws when no root prototype is set, unlike getRootDataPrototype, which returns null.
		if (!isRootDataPrototypeValid()) {
			throw newInvalidQueryException("RootDataPrototype");
		}

		return getRootDataPrototype();
	}

	@Override
	public boolean isRootDataPrototypeValid() throws TresosDBException {
		dbLoadRootDataPrototype(false);
		checkRootDataPrototype();
		return (m_rootDataPrototype != null);
	}

	@Override
	public boolean isRootDataPrototypeOptional() {
		// The root reference may be left empty.
		return true;
	}

	/**
	 * Drops the root data prototype, if it is no longer persistent while this
	 * element is.
	 */
	private void checkRootDataPrototype() throws TresosDBException {
		// Runs on every read. When the referenced prototype has been deleted while this object is
		// still stored, the reference and its column are cleared.
		if (dbIsPersistent()) {
			if (m_rootDataPrototype != null) {
				if (!m_rootDataPrototype.dbIsPersistent()) {
					setRootDataPrototype(null);
				}
			}
		}
	}

	private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype)
			throws TresosDBException {
		dbSetRootDataPrototype(rootDataPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True once the reference column holds the current target's id. Saves that find it set skip
	 * the UPDATE.
	 */
	private boolean m_dbIsSetRootDataPrototype = false;

	// save a reference implementationDataTypeElementInPortInterfaceRef ->
	// rootDataPrototype in database
	private void dbSetRootDataPrototype(IAutosarDataPrototype rootDataPrototype, int ref)
			throws TresosDBException {
		// On an unsaved object the value stays in memory only. dbSaveRootDataPrototype writes it
		// after the insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// The column stores the other entity's id, so that entity must already be saved.
				// Otherwise a CODE_STATE exception is thrown.
				if (!rootDataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ImplementationDataTypeElementInPortInterfaceRef",
									"rootDataPrototype",
									getNearestIdentifiableAsPath(),
									"IAutosarDataPrototype"));
				}

				// Repeated saves skip the write once the flag shows the column is already up to
				// date.
				if (!m_dbIsSetRootDataPrototype) {
					long otherId = rootDataPrototype.dbGetId();

					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbSetRootDataPrototype");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbSetRootDataPrototype",
											accessor
													.createUpdateRow(
															"SYS2_DataPrototypeReference",
															"ID",
															null,
															new String[] { "ImplementationDataTypeElementInPortInterfaceRef_RootDataPrototype_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 the row id in the
						// WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update runs. A failure below queues an
						// error and leaves it false, so the next save writes again.
						m_dbIsSetRootDataPrototype = true;
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * The argument is not used. The row is found by m_dbId and the column is set to NULL.
	 */
	private void dbUnsetRootDataPrototype(IAutosarDataPrototype rootDataPrototype) {
		if (dbIsPersistent()) {
			// Skips the write when the column was never set, which includes objects that were
			// never saved.
			if (m_dbIsSetRootDataPrototype) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbSetRootDataPrototype");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbSetRootDataPrototype",
											accessor
													.createUpdateRow(
															"SYS2_DataPrototypeReference",
															"ID",
															null,
															new String[] { "ImplementationDataTypeElementInPortInterfaceRef_RootDataPrototype_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					}
				}
			}
		}
		// Cleared on every path, even when this object is not persistent, so a later set writes
		// again.
		m_dbIsSetRootDataPrototype = false;
	}

	/**
	 * Loads the root references of all instances of this type with one join query. Cache slot 6
	 * records that this was done, so later calls return at once unless recurse is true.
	 */
	protected void dbLoadRootDataPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (recurse
						|| (!cache
								.isLoaded(this.dbGetType(),
										6))) {

					// The same list names the selected columns and tells the loader how to read
					// them, so both follow the same order.
					List<String> dbLoadAttributesRootDataPrototype = Arrays.asList(
							 "category"
							 , "uuid"
							 , "shortName"
							 , "direction"
							 , "serverArgumentImplPolicy"
					);

					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbLoadRootDataPrototype");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbLoadRootDataPrototype",
											accessor.createSelectIdsFromJoin(
													"SWC2_AutosarDataPrototype",
													"ID", "AutosarDataPrototype_Type",
													"SYS2_DataPrototypeReference",
													"ID",
													"ImplementationDataTypeElementInPortInterfaceRef_RootDataPrototype_ID",
													dbLoadAttributesRootDataPrototype.toArray(new String[dbLoadAttributesRootDataPrototype.size()])));
						}

						// Collects pairs of (referring row id, loaded prototype). The loader reads
						// the referring id from the last column of the join.
						List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
						AbstractAutosarDataPrototype
								.dbClassLoadAbstractAutosarDataPrototype(
										m_tresosDB, query,
										dbLoadAttributesRootDataPrototype, recurse,
										referencedIds);
						// Cleared before the results are distributed, so an instance that no row
						// refers to ends up with null.
						m_rootDataPrototype = null;

						// At most one full class load per call. For a pair (42, p) with no cached
						// referrer 42, all references of this type are loaded once and the lookup
						// is repeated; later misses in the same call stay unresolved.
						boolean isDbClassLoadImplementationDataTypeElementInPortInterfaceRef = false;
						for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IImplementationDataTypeElementInPortInterfaceRef other = (IImplementationDataTypeElementInPortInterfaceRef) cache
									.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadImplementationDataTypeElementInPortInterfaceRef) {
									dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
											m_tresosDB, false);
									isDbClassLoadImplementationDataTypeElementInPortInterfaceRef = true;
									other = (IImplementationDataTypeElementInPortInterfaceRef) cache
											.getEntity(dbGetType(), id);
								}
							}
							// The instanceof test also skips a referrer that could not be found at
							// all. Found referrers get the prototype and a set flag, so they do
							// not write it back.
							if (other instanceof ImplementationDataTypeElementInPortInterfaceRef) {
								((ImplementationDataTypeElementInPortInterfaceRef) other).m_rootDataPrototype = referencedId
										.getLast();
								((ImplementationDataTypeElementInPortInterfaceRef) other).m_dbIsSetRootDataPrototype = true;
							}
						}
						// Marked even when no rows came back, so an empty result is not queried
						// again.
						cache.setLoaded(this.dbGetType(),
								6);
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_SELECT(e
												.getMessage()));
					}

				}
			}

		}
	}

	/**
	 * Writes the reference once the row exists. A null reference writes nothing.
	 */
	protected void dbSaveRootDataPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_rootDataPrototype != null) {
				dbSetRootDataPrototype(m_rootDataPrototype, ref);
			}
		}
	}

	/**
	 * Lazily loaded target element. It works like the root prototype, with its own id column and
	 * cache slot 7.
	 */
	private IImplementationDataTypeElement m_targetImplementationDataTypeElement = null;

	protected void setTargetImplementationDataTypeElement_(
			IImplementationDataTypeElement targetImplementationDataTypeElement) {
		setTargetImplementationDataTypeElement(targetImplementationDataTypeElement);
	}

	/**
	 * Returns the target implementation data type element as its
	 * implementation class.
	 */
	protected ImplementationDataTypeElement getTargetImplementationDataTypeElement_() {
		// The cast assumes the stored element is an ImplementationDataTypeElement. Any other
		// implementation throws ClassCastException.
		dbLoadTargetImplementationDataTypeElement(false);
		checkTargetImplementationDataTypeElement();
		return (ImplementationDataTypeElement) m_targetImplementationDataTypeElement;
	}

	@Override
	public void setTargetImplementationDataTypeElement(
			IImplementationDataTypeElement targetImplementationDataTypeElement)
			throws TresosDBException {
		// Loading first makes the identity check below compare against the stored target.
		dbLoadTargetImplementationDataTypeElement(false);

		if (m_targetImplementationDataTypeElement == targetImplementationDataTypeElement) {
			return;
		}

		checkSetTargetImplementationDataTypeElement(targetImplementationDataTypeElement);

		// Unsetting the old target first clears the written flag, so the new id is actually
		// written.
		if (m_targetImplementationDataTypeElement != null) {
			dbUnsetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement);
		}
		m_targetImplementationDataTypeElement = targetImplementationDataTypeElement;
		if (m_targetImplementationDataTypeElement != null) {
			dbSetTargetImplementationDataTypeElement(m_targetImplementationDataTypeElement);
		}
	}

	/**
	 * Check, if the given data type can be assigned to this.
	 */
	private void checkSetTargetImplementationDataTypeElement(
			IImplementationDataTypeElement targetImplementationDataTypeElement)
			throws TresosDBException {
		if (targetImplementationDataTypeElement == null) {
			return;
		}

		// Only two different databases on both sides are rejected. An unsaved element passes.
		if ((dbGetTresosDB() != null)
				&& (targetImplementationDataTypeElement.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != targetImplementationDataTypeElement
						.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllTargetImplementationDataTypeElement()
			throws TresosDBException {
		// Used by dbDelete to set the target column to NULL.
		setTargetImplementationDataTypeElement(null);
	}

	@Override
	public IImplementationDataTypeElement getTargetImplementationDataTypeElement()
			throws TresosDBException {
		dbLoadTargetImplementationDataTypeElement(false);
		checkTargetImplementationDataTypeElement();
		return m_targetImplementationDataTypeElement;
	}

	@Override
	public IImplementationDataTypeElement getValidTargetImplementationDataTypeElement()
			throws TresosDBException {
		// Throws when no target is set. The plain getter returns null instead.
		if (!isTargetImplementationDataTypeElementValid()) {
			throw newInvalidQueryException("TargetImplementationDataTypeElement");
		}

		return getTargetImplementationDataTypeElement();
	}

	@Override
	public boolean isTargetImplementationDataTypeElementValid()
			throws TresosDBException {
		dbLoadTargetImplementationDataTypeElement(false);
		checkTargetImplementationDataTypeElement();
		return (m_targetImplementationDataTypeElement != null);
	}

	@Override
	public boolean isTargetImplementationDataTypeElementOptional() {
		return true;
	}

	/**
	 * Drops the target implementation data type element, if it is no longer
	 * persistent while this element is.
	 */
	private void checkTargetImplementationDataTypeElement()
			throws TresosDBException {
		// A target deleted elsewhere is dropped on read, and its column is cleared.
		if (dbIsPersistent()) {
			if (m_targetImplementationDataTypeElement != null) {
				if (!m_targetImplementationDataTypeElement.dbIsPersistent()) {
					setTargetImplementationDataTypeElement(null);
				}
			}
		}
	}

	private void dbSetTargetImplementationDataTypeElement(
			IImplementationDataTypeElement targetImplementationDataTypeElement)
			throws TresosDBException {
		dbSetTargetImplementationDataTypeElement(targetImplementationDataTypeElement, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the target column holds the current element's id, so repeated saves skip the
	 * UPDATE.
	 */
	private boolean m_dbIsSetTargetImplementationDataTypeElement = false;

	// save a reference implementationDataTypeElementInPortInterfaceRef ->
	// targetImplementationDataTypeElement in database
	private void dbSetTargetImplementationDataTypeElement(
			IImplementationDataTypeElement targetImplementationDataTypeElement, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// The target must already have an id to put into the column.
				if (!targetImplementationDataTypeElement.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ImplementationDataTypeElementInPortInterfaceRef",
									"targetImplementationDataTypeElement",
									getNearestIdentifiableAsPath(),
									"IImplementationDataTypeElement"));
				}

				if (!m_dbIsSetTargetImplementationDataTypeElement) {
					long otherId = targetImplementationDataTypeElement.dbGetId();

					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbSetTargetImplementationDataTypeElement");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbSetTargetImplementationDataTypeElement",
											accessor
													.createUpdateRow(
															"SYS2_DataPrototypeReference",
															"ID",
															null,
															new String[] { "ImplementationDataTypeElementInPortInterfaceRef_TargetImplementationDataTypeElement_ID" }));
						}
						// Parameter 1 is the element id and parameter 2 this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Stays false after a failed update, so a later save retries.
						m_dbIsSetTargetImplementationDataTypeElement = true;
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTargetImplementationDataTypeElement(
			IImplementationDataTypeElement targetImplementationDataTypeElement) {
		// The element argument is unused. The column of this row is set to NULL only when the flag
		// says it holds a value.
		if (dbIsPersistent()) {
			if (m_dbIsSetTargetImplementationDataTypeElement) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbSetTargetImplementationDataTypeElement");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbSetTargetImplementationDataTypeElement",
											accessor
													.createUpdateRow(
															"SYS2_DataPrototypeReference",
															"ID",
															null,
															new String[] { "ImplementationDataTypeElementInPortInterfaceRef_TargetImplementationDataTypeElement_ID" }));
						}
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					}
				}
			}
		}
		// Cleared on every path so a later assignment writes again.
		m_dbIsSetTargetImplementationDataTypeElement = false;
	}

	/**
	 * Loads the targets of all instances of this type in one join. Cache slot 7 keeps later calls
	 * from querying again unless recurse is true.
	 */
	protected void dbLoadTargetImplementationDataTypeElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				if (recurse
						|| (!cache
								.isLoaded(this.dbGetType(),
										7))) {

					List<String> dbLoadAttributesTargetImplementationDataTypeElement = Arrays
							.asList("category", "uuid", "shortName",
									"arraySize", "arraySizeSemantics",
									"arraySizeHandling", "isOptional",
									"arrayImplPolicy");

					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbLoadTargetImplementationDataTypeElement");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbLoadTargetImplementationDataTypeElement",
											accessor
													.createSelectIdsFromJoin(
															"CMN2_ImplementationDataTypeElement",
															"ID",
															null,
															"SYS2_DataPrototypeReference",
															"ID",
															"ImplementationDataTypeElementInPortInterfaceRef_TargetImplementationDataTypeElement_ID",
															dbLoadAttributesTargetImplementationDataTypeElement
																	.toArray(new String[dbLoadAttributesTargetImplementationDataTypeElement
																			.size()])));
						}

						List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
						ImplementationDataTypeElement
								.dbClassLoadImplementationDataTypeElement(
										m_tresosDB, query,
										dbLoadAttributesTargetImplementationDataTypeElement, recurse,
										referencedIds);
						// Cleared first so this instance stays null when no row names it as
						// referrer.
						m_targetImplementationDataTypeElement = null;

						// One full class load per call at most. Referrers still missing after it
						// keep no target.
						boolean isDbClassLoadImplementationDataTypeElementInPortInterfaceRef = false;
						for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IImplementationDataTypeElementInPortInterfaceRef other = (IImplementationDataTypeElementInPortInterfaceRef) cache
									.getEntity(dbGetType(), id);
							if (other == null) {
								if (!isDbClassLoadImplementationDataTypeElementInPortInterfaceRef) {
									dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
											m_tresosDB, false);
									isDbClassLoadImplementationDataTypeElementInPortInterfaceRef = true;
									other = (IImplementationDataTypeElementInPortInterfaceRef) cache
											.getEntity(dbGetType(), id);
								}
							}
							if (other instanceof ImplementationDataTypeElementInPortInterfaceRef) {
								((ImplementationDataTypeElementInPortInterfaceRef) other).m_targetImplementationDataTypeElement = referencedId
										.getLast();
								((ImplementationDataTypeElementInPortInterfaceRef) other).m_dbIsSetTargetImplementationDataTypeElement = true;
							}
						}
						// Marked after a successful pass, including an empty one, so the join does
						// not run again.
						cache.setLoaded(this.dbGetType(),
								7);
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_SELECT(e
												.getMessage()));
					}

				}
			}

		}
	}

	/**
	 * Called after the insert to write a target that was assigned before the object had an id.
	 */
	protected void dbSaveTargetImplementationDataTypeElement(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_targetImplementationDataTypeElement != null) {
				dbSetTargetImplementationDataTypeElement(
						m_targetImplementationDataTypeElement, ref);
			}
		}
	}

	/**
	 * Ordered set of context elements. Null means not loaded yet; every loader call leaves it
	 * non-null.
	 */
	private LinkedHashSet<IImplementationDataTypeElement> m_contextImplementationDataElements = null;

	/**
	 * Replaces all context implementation data elements by the given ones.
	 */
	protected void setContextImplementationDataElements_(
			Set<IImplementationDataTypeElement> contextImplementationDataElements) {
		// Removes the current elements and then adds the new ones. A null argument simply clears
		// the set.
		Set<? extends IImplementationDataTypeElement> entities = getContextImplementationDataElements();
		if (entities != null) {
			// The copy is needed because the returned view is backed by the live set, which
			// removeContextImplementationDataElement modifies.
			for (IImplementationDataTypeElement entity : new ArrayList<IImplementationDataTypeElement>(entities)) {
				removeContextImplementationDataElement(entity);
			}
		}

		if (contextImplementationDataElements != null) {
			for (IImplementationDataTypeElement entity : contextImplementationDataElements) {
				addContextImplementationDataElement(entity);
			}
		}
	}

	/**
	 * Returns the context implementation data elements as their
	 * implementation class.
	 */
	protected LinkedHashSet<ImplementationDataTypeElement> getContextImplementationDataElements_() {
		dbLoadContextImplementationDataElement(false);
		checkContextImplementationDataElement();
		Object result = m_contextImplementationDataElements;
		// Unchecked raw cast. Elements are not tested to be ImplementationDataTypeElement
		// instances.
		return (LinkedHashSet) result;
	}

	/**
	 * Adds a context implementation data element. Elements of another
	 * TresosDB are rejected.
	 */
	@Override
	public void addContextImplementationDataElement(
			IImplementationDataTypeElement contextImplementationDataElement)
			throws TresosDBException {
		// Null elements are rejected before anything is loaded.
		Assert.assertNotNull("contextImplementationDataElement",
				contextImplementationDataElement);
		// After this call the set is never null, so the contains check is valid.
		dbLoadContextImplementationDataElement(false);
		// Adding an element already present does nothing, so the link table never gets a duplicate
		// row from this path.
		if (m_contextImplementationDataElements
				.contains(contextImplementationDataElement)) {
			return;
		}

		checkAddContextImplementationDataElement(contextImplementationDataElement);
		// The element is added in memory before the link row is written. A failing write is queued
		// and the element stays in the set.
		m_contextImplementationDataElements.add(contextImplementationDataElement);
		dbSetContextImplementationDataElement(contextImplementationDataElement);
	}

	/**
	 * Checks, if the given element belongs to the same TresosDB as this.
	 */
	private void checkAddContextImplementationDataElement(
			IImplementationDataTypeElement contextImplementationDataElement)
			throws TresosDBException {
		if ((dbGetTresosDB() != null)
				&& (contextImplementationDataElement.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != contextImplementationDataElement
						.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeContextImplementationDataElement(
			IImplementationDataTypeElement contextImplementationDataElement)
			throws TresosDBException {
		Assert.assertNotNull("contextImplementationDataElement",
				contextImplementationDataElement);
		// Loading first ensures elements stored in the database can be found and removed.
		dbLoadContextImplementationDataElement(false);
		if (!m_contextImplementationDataElements
				.contains(contextImplementationDataElement)) {
			return;
		}
		// Removed in memory first, then the link row for this pair is deleted.
		m_contextImplementationDataElements.remove(contextImplementationDataElement);
		dbUnsetContextImplementationDataElement(contextImplementationDataElement);
	}

	protected void unsetAllContextImplementationDataElement()
			throws TresosDBException {
		// Sets the field to null and deletes every link row of this id. The next read, with slot 8
		// already loaded, finds an empty set.
		Set<? extends IImplementationDataTypeElement> contextImplementationDataElements = m_contextImplementationDataElements;
		m_contextImplementationDataElements = null;
		dbUnsetContextImplementationDataElement(contextImplementationDataElements);
	}

	@Override
	public Set<? extends IImplementationDataTypeElement> getContextImplementationDataElements()
			throws TresosDBException {
		dbLoadContextImplementationDataElement(false);
		checkContextImplementationDataElement();
		// Read-only view backed by the live set. It reflects later adds and removes.
		return Collections
				.unmodifiableSet(m_contextImplementationDataElements);
	}

	/**
	 * Check if all linked implementation data type are persistent. If not,
	 * remove them from this reference.
	 */
	private void checkContextImplementationDataElement() throws TresosDBException {
		// Only stored references are checked. Elements of an unsaved object stay in the set.
		if (dbIsPersistent()) {
			Set<IImplementationDataTypeElement> dangling = null;
			for (IImplementationDataTypeElement contextImplementationDataElement : m_contextImplementationDataElements) {
				if (!contextImplementationDataElement.dbIsPersistent()) {
					// Dangling elements are collected first, so the set is not changed while it is
					// being iterated.
					if (dangling == null) {
						dangling = new HashSet<IImplementationDataTypeElement>();
					}
					dangling.add(contextImplementationDataElement);
				}
			}
			if (dangling != null) {
				m_contextImplementationDataElements.removeAll(dangling);
				// Deletes the link rows of this id whose element id is missing from the element
				// table, and clears their written flags.
				dbUnsetContextImplementationDataElements_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isContextImplementationDataElementOptional() {
		return true;
	}

	private void dbSetContextImplementationDataElement(
			IImplementationDataTypeElement contextImplementationDataElement)
			throws TresosDBException {
		dbSetContextImplementationDataElement(contextImplementationDataElement, DB_SAVE_BOTH);
	}

	/**
	 * Elements whose link row is already written. Presence means the row exists, so saves insert
	 * only missing pairs.
	 */
	private HashSet<IImplementationDataTypeElement> m_dbIsSetContextImplementationDataElements = new HashSet<IImplementationDataTypeElement>(
			4);

	// save a reference implementationDataTypeElementInPortInterfaceRef ->
	// contextImplementationDataElement in database
	private void dbSetContextImplementationDataElement(
			IImplementationDataTypeElement contextImplementationDataElement, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// A link row needs the element's id, so the element must already be saved.
				if (!contextImplementationDataElement.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ImplementationDataTypeElementInPortInterfaceRef",
									"contextImplementationDataElement",
									getNearestIdentifiableAsPath(),
									"IImplementationDataTypeElement"));
				}

				// Inserts only pairs not yet written, which keeps repeated saves from duplicating
				// rows.
				if (!m_dbIsSetContextImplementationDataElements
						.contains(contextImplementationDataElement)) {
					long otherId = contextImplementationDataElement.dbGetId();
					PreparedStatement query = accessor
							.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbSetContextImplementationDataElement");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"ImplementationDataTypeElementInPortInterfaceRef_dbSetContextImplementationDataElement",
											accessor
													.createInsertRow(
															"REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement",
															null,
															new String[] {
																	"ID",
																	"ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID" }));
						}
						// Parameter 1 is this reference's id and parameter 2 the element's id,
						// matching the two columns named above.
						query.setLong(1, this.m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful insert. A queued failure leaves it
						// unrecorded, so the next save tries again.
						m_dbIsSetContextImplementationDataElements
								.add(contextImplementationDataElement);
					} catch (SQLException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB
								.queueError(TresosDBOperationStatus
										.FAILED_UPDATE(e
												.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextImplementationDataElement(
			IImplementationDataTypeElement contextImplementationDataElement) {
		if (dbIsPersistent()) {
			// An element that is no longer stored has no id to match. Its row is left for the
			// dangling cleanup.
			if (contextImplementationDataElement.dbIsPersistent()) {
				if (m_dbIsSetContextImplementationDataElements
						.contains(contextImplementationDataElement)) {
					DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
					synchronized (accessor) {
						PreparedStatement query = accessor
								.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbUnSetContextImplementationDataElement");
						try {
							if (query == null) {
								query = accessor
										.createPreparedStatement(
												"ImplementationDataTypeElementInPortInterfaceRef_dbUnSetContextImplementationDataElement",
												accessor
														.deleteRowById2(
																"REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement",
																"ID",
																"ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID"));
							}
							// Deletes only the row that matches both this reference's id and this
							// element's id.
							query.setLong(1, this.m_dbId);
							query.setLong(2, contextImplementationDataElement.dbGetId());
							dbExecuteUpdate(query);
						} catch (SQLException e) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE(e.getMessage()));
						}
					}
				}
			}
		}
		// The flag is removed on every path, so adding the element again inserts a new row.
		m_dbIsSetContextImplementationDataElements
				.remove(contextImplementationDataElement);
	}

	/**
	 * Deletes the rows of this reference whose target no longer exists in the
	 * implementation data type element table.
	 */
	private void dbUnsetContextImplementationDataElements_Dangling(
			Set<IImplementationDataTypeElement> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbUnSetContextImplementationDataElements_Dangling");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ImplementationDataTypeElementInPortInterfaceRef_dbUnSetContextImplementationDataElements_Dangling",
										accessor
												.deleteRowByExclusionSelect(
														"REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement",
														"ID",
														"ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID",
														"CMN2_ImplementationDataTypeElement",
														"ID"));
					}
					// The statement is bound only to this reference's id. It removes every
					// dangling row of it, not just those in the given set, which is used only to
					// clear flags.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetContextImplementationDataElements.removeAll(dangling);
	}

	/**
	 * Delete all rows of this element from table
	 * implementationDataTypeElementInPortInterfaceRef ->
	 * contextImplementationDataElement.
	 */
	private void dbUnsetContextImplementationDataElement(
			Set<? extends IImplementationDataTypeElement> contextImplementationDataElements) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
						.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbUnSetAllContextImplementationDataElement");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ImplementationDataTypeElementInPortInterfaceRef_dbUnSetAllContextImplementationDataElement",
										accessor
												.deleteRowById(
														"REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement",
														"ID"));
					}
					// Deletes every link row of this reference in one statement, whatever the
					// in-memory set holds.
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is null when the context elements were never loaded. Flags are then left as they
		// are.
		if (contextImplementationDataElements != null) {
			for (IImplementationDataTypeElement contextImplementationDataElement : contextImplementationDataElements) {
				m_dbIsSetContextImplementationDataElements
						.remove(contextImplementationDataElement);
			}
		}
	}

	protected void dbLoadContextImplementationDataElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 8 marks the context links as loaded for this type. Without recurse the
				// method only makes sure the set exists; with recurse the set is dropped and
				// rebuilt by the join.
				if (cache.isLoaded(this.dbGetType(), 8)) {
					if (!recurse) {
						if (m_contextImplementationDataElements == null) {
							m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
						}
						return;
					}
					m_contextImplementationDataElements = null;
				}

				// Same column list as the target loader, so elements come back fully filled in
				// from the join.
				List<String> dbLoadAttributesContextImplementationDataElement = Arrays
						.asList("category", "uuid", "shortName",
								"arraySize", "arraySizeSemantics",
								"arraySizeHandling", "isOptional",
								"arrayImplPolicy");

				PreparedStatement query = accessor
						.getPreparedStatement("ImplementationDataTypeElementInPortInterfaceRef_dbLoadContextImplementationDataElement");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"ImplementationDataTypeElementInPortInterfaceRef_dbLoadContextImplementationDataElement",
										accessor
												.createSelectIdsFromJoin(
														"CMN2_ImplementationDataTypeElement",
														"ID",
														null,
														"REF2_ImplementationDataTypeElementInPortInterfaceRef_contextImplementationDataElement",
														"ID",
														"ImplementationDataTypeElementInPortInterfaceRef_ContextImplementationDataElement_ID",
														dbLoadAttributesContextImplementationDataElement
																.toArray(new String[dbLoadAttributesContextImplementationDataElement
																		.size()])));
					}

					List<Pair<Long, IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long, IImplementationDataTypeElement>>();
					ImplementationDataTypeElement
							.dbClassLoadImplementationDataTypeElement(m_tresosDB, query,
									dbLoadAttributesContextImplementationDataElement,
									recurse, referencedIds);
					// Missing referrers trigger at most one class load per call, as in the
					// single-reference loaders.
					boolean isDbClassLoadImplementationDataTypeElementInPortInterfaceRef = false;
					for (Pair<Long, IImplementationDataTypeElement> referencedId : referencedIds) {
						long id = referencedId
								.getFirst();
						IImplementationDataTypeElementInPortInterfaceRef other = (IImplementationDataTypeElementInPortInterfaceRef) cache
								.getEntity(dbGetType(), id);
						if (other == null) {
							if (!isDbClassLoadImplementationDataTypeElementInPortInterfaceRef) {
								dbClassLoadImplementationDataTypeElementInPortInterfaceRef(
										m_tresosDB, false);
								isDbClassLoadImplementationDataTypeElementInPortInterfaceRef = true;
								other = (IImplementationDataTypeElementInPortInterfaceRef) cache
										.getEntity(dbGetType(), id);
							}
						}
						// Each referrer gets a set if it has none. Elements are added both to the
						// set and to the written flags, because their rows already exist. An
						// element already present is not added twice.
						if (other != null) {
							if (((ImplementationDataTypeElementInPortInterfaceRef) other).m_contextImplementationDataElements == null) {
								((ImplementationDataTypeElementInPortInterfaceRef) other).m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
							}
							((ImplementationDataTypeElementInPortInterfaceRef) other).m_contextImplementationDataElements
									.add(referencedId.getLast());
							((ImplementationDataTypeElementInPortInterfaceRef) other).m_dbIsSetContextImplementationDataElements
									.add(referencedId.getLast());
						}
					}
					// Marked after a successful pass, so no other instance runs this join again
					// without recurse.
					cache.setLoaded(this.dbGetType(),
							8);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}

			}

		}

		// Covers unsaved objects and failed loads. Callers can always use the set without a null
		// check.
		if (m_contextImplementationDataElements == null) {
			m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
		}
	}

	/**
	 * Writes a link row for each element not yet written. It is called after the insert, when this
	 * object first has an id.
	 */
	protected void dbSaveContextImplementationDataElement(int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_contextImplementationDataElements != null) {
				for (IImplementationDataTypeElement o : m_contextImplementationDataElements) {
					dbSetContextImplementationDataElement(o, ref);
				}
			} else {
				m_contextImplementationDataElements = new LinkedHashSet<IImplementationDataTypeElement>();
			}
		}
	}

	/**
	 * Lists the types accepted as the owner of this element in the model hierarchy.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class,
						IAUTOSAR.class,
						IDataPrototypeTransformationProps.class,
						IISignal.class,
						IISignalGroup.class,
						ISignalServiceTranslationElementProps.class,
						ISignalServiceTranslationEventProps.class,
						ISignalServiceTranslationProps.class,
						ISignalServiceTranslationPropsSet.class,
						ITransformationISignalProps.class });
	}

	/**
	 * Checks three owner getters in a fixed order and returns the first non-null one. Null means
	 * the element has no owner.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getSignalServiceTranslationElementProps();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDataPrototypeTransformationPropsOfDataProtototypeInPortInterfaceRef();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getDataPrototypeTransformationPropsOfDataPrototypeInPortInterfaceRef();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new, empty, unsaved instance. Nothing from this object is copied into it.
	 */
	public IClassEntity newInstance() {
		return new ImplementationDataTypeElementInPortInterfaceRef();
	}

	/**
	 * This element has no name of its own.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * No children: the list methods return new empty lists, and each method taking a child name
	 * throws for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child) {
		// Every name reaches the default branch and throws.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
					+ name);
		}
	}

	/**
	 * Built on first call and then reused, as an unmodifiable list of the three reference names
	 * handled by the switches below.
	 */
	private static List<String> s_modelReferenceNames = null;

	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("rootDataPrototype",
					"targetImplementationDataTypeElement",
					"contextImplementationDataElement");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter runs its lazy load and its dangling check before the value is used.
		if (getRootDataPrototype() != null) {
			results.add((IClassEntity) getRootDataPrototype());
		}
		if (getTargetImplementationDataTypeElement() != null) {
			results.add((IClassEntity) getTargetImplementationDataTypeElement());
		}
		// Unchecked cast of the element set to model entities. The context elements come after the
		// two single references.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getContextImplementationDataElements());
		return results;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The names match modelGetReferenceNames. Any other name throws and returns nothing.
		switch (name) {
		case "rootDataPrototype":
			if (getRootDataPrototype() != null) {
				results.add((IClassEntity) getRootDataPrototype());
			}
			break;
		case "targetImplementationDataTypeElement":
			if (getTargetImplementationDataTypeElement() != null) {
				results.add((IClassEntity) getTargetImplementationDataTypeElement());
			}
			break;
		case "contextImplementationDataElement":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getContextImplementationDataElements());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "rootDataPrototype":
			return false;
		case "targetImplementationDataTypeElement":
			return false;
		case "contextImplementationDataElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "rootDataPrototype":
			return true;
		case "targetImplementationDataTypeElement":
			return true;
		case "contextImplementationDataElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * Only the context reference is ordered, in line with the insertion-ordered set that holds it.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "rootDataPrototype":
			return false;
		case "targetImplementationDataTypeElement":
			return false;
		case "contextImplementationDataElement":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * Checks the type before delegating. For the single references this replaces the current
	 * value; for the context reference it appends.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "rootDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IAutosarDataPrototype.class
										.getSimpleName());
			}
			setRootDataPrototype((IAutosarDataPrototype) ref);
			break;
		case "targetImplementationDataTypeElement":
			if (!(ref instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IImplementationDataTypeElement.class
										.getSimpleName());
			}
			setTargetImplementationDataTypeElement((IImplementationDataTypeElement) ref);
			break;
		case "contextImplementationDataElement":
			if (!(ref instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IImplementationDataTypeElement.class
										.getSimpleName());
			}
			addContextImplementationDataElement((IImplementationDataTypeElement) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * For the single references, any ref of the right type clears the current value, whether or
	 * not it is the one stored.
	 */
	@SuppressWarnings("unchecked")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "rootDataPrototype":
			if (!(ref instanceof IAutosarDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IAutosarDataPrototype.class
										.getSimpleName());
			}
			setRootDataPrototype(null);
			break;
		case "targetImplementationDataTypeElement":
			if (!(ref instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IImplementationDataTypeElement.class
										.getSimpleName());
			}
			setTargetImplementationDataTypeElement(null);
			break;
		case "contextImplementationDataElement":
			if (!(ref instanceof IImplementationDataTypeElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IImplementationDataTypeElement.class
										.getSimpleName());
			}
			removeContextImplementationDataElement(
					(IImplementationDataTypeElement) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "rootDataPrototype":
			return true;
		case "targetImplementationDataTypeElement":
			return true;
		case "contextImplementationDataElement":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, built on first use.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "rootDataPrototype":
			return IAutosarDataPrototype.class;
		case "targetImplementationDataTypeElement":
			return IImplementationDataTypeElement.class;
		case "contextImplementationDataElement":
			return IImplementationDataTypeElement.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("tagId");
			s_modelAttributeNames = Collections
					.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An invalid tag id gives an empty list, not an entry holding null.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "tagId":
			if (isTagIdValid()) {
				results.add(getTagId());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isTagIdValid()) {
			results.add(getTagId());
		}
		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "tagId":
			// The value must be a Long. Any other type throws ClassCastException.
			setTagId((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "tagId":
			// The value is ignored. The tag id is marked invalid whatever is passed.
			setTagIdInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "tagId":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "tagId":
			// Reported as primitive long, while modelAddAttribute expects a boxed Long.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier runs the checks: first the inherited ones, then the checks for this
	 * type. A null verifier or any other kind only records a status, and a null status records
	 * nothing.
	 */
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier)
					.verifyImplementationDataTypeElementInPortInterfaceRef(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus
								.MISSING_VERIFIER(
										"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ImplementationDataTypeElementInPortInterfaceRef"));
			}
		} else {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus
								.INCOMPATIBLE_VERIFIER(
										verifier.getClass()
												.getName(),
										"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ImplementationDataTypeElementInPortInterfaceRef"));
			}
		}
	}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Custom attribute definitions are looked up by the factory's model type and the fixed entity
	// name.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ImplementationDataTypeElementInPortInterfaceRef");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// Same lookup key as above, narrowed to a single attribute name.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ImplementationDataTypeElementInPortInterfaceRef", attributeName);
}
}
