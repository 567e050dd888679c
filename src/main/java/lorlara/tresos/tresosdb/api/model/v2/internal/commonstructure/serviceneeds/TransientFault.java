/*
 * Maps a transient-fault model element to rows of the shared CMN2_TracedFailure table and keeps
 * its PossibleErrorReaction children in memory and in the database. Static loaders run a prepared
 * query, turn each row into an instance, reuse instances already in the accessor's persistent
 * entity cache, and can then load references. dbLoad reads the four scalar columns, dbSave inserts
 * or updates the row and writes child links, and dbDelete detaches children and the parent before
 * removing the row. Children are loaded lazily: a single query fetches the children of every
 * transient fault and hands each one to its owner through the entity cache. The model* methods
 * give generic, name-based access to the one child role and the four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent transient-fault entity. Its scalar state and parent link come from
 * AbstractTracedFailure, and this class adds the possibleErrorReaction child role together with
 * the SQL that reads and writes the row. An instance is persistent while m_tresosDB is set and
 * m_dbId is not negative; dbDelete returns it to the non-persistent state.
 */
public class TransientFault
		extends
		AbstractTracedFailure
		implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		ITransientFault,
		IConstants,
		IModelElementNames {

	/**
	 * Used by newInstance for generic creation. It assigns a fresh random UUID but no short name,
	 * so the caller must set a short name before the object can be added anywhere that is keyed by
	 * name.
	 */
	protected TransientFault() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name before storing it, because parents and loaders key
	 * children by short name. It also gives the object a new random UUID.
	 */
	public TransientFault(
			final String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface rather than this implementation class, so generic code compares
	 * entities by their model type.
	 */
	public Class<? extends IEntity> getClassType() {
		return ITransientFault.class;
	}

	/**
	 * Type string that this factory registers for the class. dbSave writes it into the
	 * TracedFailure_Type column, and dbLoad refuses any row whose column holds a different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
			.getInstance().getType(TransientFault.class);

	/**
	 * Reflective loading path for the case where no attribute list is given.
	 * dbClassLoadCreateClassTransientFault looks up exactly this (TresosDB, long) signature, and
	 * the object then runs its own single-row query through dbLoad().
	 */
	@Deprecated
	public TransientFault(
			final TresosDB tresosDB,
			final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective loading path for the case where the caller's query already returned the attribute
	 * columns. The object reads the current row of result, which the caller has already
	 * positioned, instead of querying again.
	 */
	@Deprecated
	public TransientFault(
			final TresosDB tresosDB,
			final long id,
			final ResultSet result,
			final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Set the tresosDB of the object
	 * 
	 * @param tresosDB
	 */
	public void dbSetTresosDB(
			final TresosDB tresosDB) {
		// Returning when the database is already the same one stops the propagation from running
		// again over children that are already attached.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		// Only children that have already been loaded are moved over. If the map is still null
		// nothing has been fetched, and a later lazy load will use the new database.
		if (m_possibleErrorReactions != null)
			for (IPossibleErrorReaction child : m_possibleErrorReactions.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all TransientFault from the database
	 * 
	 * @param tresosDB
	 * @return List of TransientFault
	 */
	@SuppressWarnings("unchecked")
	public static java.util.LinkedHashSet<ITransientFault> dbClassLoadTransientFault(
			final TresosDB tresosDB,
			final boolean recurse) throws TresosDBException {

		// The id query is built once and then looked up by name on the accessor, so repeated calls
		// reuse the same prepared statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("TransientFault_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
					"TransientFault_selectIds",
					accessor.createSelectIds(
							"CMN2_TracedFailure",
							"ID",
							"TracedFailure_Type",
							null));

		// attributes is null here, so each row that is not already cached is built through the
		// (TresosDB, long) constructor, which issues one more query per object.
		return dbClassLoadTransientFault(
				tresosDB,
				selectIds,
				null,
				recurse);
	}

	/**
	 * Loads the TransientFault with the given id
	 * 
	 * @param tresosDB
	 * @param id
	 * @return the requested TransientFault or null
	 */
	@SuppressWarnings("unchecked")
	public static ITransientFault dbClassLoadTransientFault(
			final TresosDB tresosDB,
			final long id,
			final boolean recurse) throws TresosDBException {

		// Unlike the other loaders, this one builds its statement on every call and does not first
		// look it up by name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"TransientFault_selectClassById",
						accessor.createSelectRowById(
								"CMN2_TracedFailure",
								"ID",
								"TracedFailure_Type",
								null));
		// Binding the id can fail. The failure is queued on the TresosDB rather than thrown, and
		// the caller gets null, the same as when no row matches.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<ITransientFault> loadedClasses = dbClassLoadTransientFault(
				tresosDB,
				selectClassById,
				null,
				recurse);
		// At most one row is expected for an id, so the first element of the set is the result. An
		// empty set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * Loads TransientFault selected with a user-defined query
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @return List of TransientFault
	 */
	public static java.util.LinkedHashSet<ITransientFault> dbClassLoadTransientFault(
			final TresosDB tresosDB,
			final java.sql.PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse) {
		// Delegates with no owner-id list, so the last result column is never read as a foreign
		// key.
		return dbClassLoadTransientFault(
				tresosDB,
				statement,
				attributes,
				recurse,
				null);
	}

	/**
	 * Loads TransientFault selected with a user-defined query
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param referingIds
	 * @return List of TransientFault
	 */
	public static java.util.LinkedHashSet<ITransientFault> dbClassLoadTransientFault(
			final TresosDB tresosDB,
			final java.sql.PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long, ITransientFault>> referingIds) {
		// The set keeps row order. Because cached instances are reused, a row that repeats an id
		// does not add a second element.
		final java.util.LinkedHashSet<ITransientFault> classes = new java.util.LinkedHashSet<ITransientFault>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			// Holding the accessor lock during execution and iteration keeps other users of the
			// same accessor from working with the connection while this ResultSet is open.
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// When owner ids are wanted, the last column of each row is taken as the referring
				// id. For example, with five columns, getLong(5) is paired with the loaded object.
				int columns = referingIds != null ? result
						.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITransientFault o = dbClassLoadCreateClassTransientFault(
							tresosDB,
							result,
							attributes);
					// A null result means the discriminator did not resolve to an ITransientFault
					// type or a SQL error was queued, so the row is skipped and the loop goes on.
					if (o == null)
						continue;
					classes.add(o);
					// Pairs are collected in row order so that the caller can give each loaded
					// object to the owner named by its foreign key.
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ITransientFault>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded only after the lock is released and the ResultSet is closed,
			// because dbLoadReferenced issues queries of its own.
			if (recurse) {
				for (ITransientFault o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			}
			
		} catch (SQLException e) {
			// SQL failures while reading are queued rather than thrown. The caller then receives
			// whatever objects were collected before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads TransientFault selected with a user-defined query
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @return List of TransientFault
	 */
	public static java.util.LinkedHashMap<String, ITransientFault> dbClassLoadIdentifiableTransientFault(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableTransientFault(
				tresosDB,
				statement,
				attributes,
				recurse,
				null);
	}

	/**
	 * Loads TransientFault selected with a user-defined query
	 * 
	 * @param tresosDB
	 * @param statement
	 * @param attributes
	 * @param referingIds
	 * @return List of TransientFault
	 */
	public static java.util.LinkedHashMap<String, ITransientFault> dbClassLoadIdentifiableTransientFault(
			final TresosDB tresosDB,
			final PreparedStatement statement,
			final List<String> attributes,
			final boolean recurse,
			final List<Pair<Long, ITransientFault>> referingIds) {
		// This loader matches the one above but keys the result by short name. If two rows share a
		// short name, the later row replaces the value and keeps the position of the earlier key.
		final java.util.LinkedHashMap<String, ITransientFault> classes = new java.util.LinkedHashMap<String, ITransientFault>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = referingIds != null ? result
						.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITransientFault o = dbClassLoadCreateClassTransientFault(
							tresosDB,
							result,
							attributes);
					if (o == null)
						continue;
					// Keying by getShortName assumes that dbLoad or the row constructor has
					// already filled the short name. A row with a null short name would be stored
					// under the null key.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ITransientFault>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (ITransientFault o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads a TransientFault from a user defined query
	 * 
	 * @param tresosDB
	 * @param result
	 * @param attributes
	 * @return the loaded TransientFault
	 * @throws TresosDBException
	 */
	private static ITransientFault dbClassLoadCreateClassTransientFault(
			final TresosDB tresosDB,
			final java.sql.ResultSet result,
			final java.util.List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always read as the row ID and column 2 as the discriminator, whatever
			// query produced the row. This is why attribute columns begin at index 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(
					discriminator);
			// The discriminator is resolved through the factory. An unknown type, or a type that
			// is not a transient fault, gives null instead of a wrong cast.
			if (type == null || !ITransientFault.class.isAssignableFrom(type))
				return null;

			// The cache is keyed by the base class AbstractTracedFailure and the id. Every
			// traced-failure subtype stored in the shared table therefore gets one identity per
			// id.
			ITransientFault o = (ITransientFault) accessor
					.getPersistentEntityCache().getEntity(AbstractTracedFailure.class, id);
			if (o == null)
				try {
					// No attribute list means the row carries only the id and the type, so the
					// constructor has to load its own columns.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] {
								TresosDB.class,
								long.class });
						o = (ITransientFault) c
								.newInstance(new Object[] {
										tresosDB,
										id });
					} else {
						// With an attribute list, the constructor reads the remaining columns
						// straight from the current row, at attribute index + 3.
						Constructor<?> c = type
								.getConstructor(new Class[] {
										TresosDB.class,
										long.class,
										ResultSet.class,
										java.util.List.class });
						o = (ITransientFault) c
								.newInstance(new Object[] {
										tresosDB,
										id,
										result,
										attributes });
					}
					// Registering the new instance means later loads of the same id return this
					// object rather than a copy.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflective failure becomes an unchecked IllegalStateException carrying
					// the class name. It is not queued like SQL errors.
					throw new IllegalStateException(
							"Cannot access class " + type.getName()
									+ ": "
									+ e.getMessage(),
							e);
				}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}
		return null;
	}

	/**
	 * Passing nulls makes dbLoad run its own query with the default attribute list.
	 */
	public boolean dbLoad()
			throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads the TransientFault from the database using a user-defined query
	 * 
	 * @param result
	 * @param attributes
	 * @throws TresosDBException
	 */
	public boolean dbLoad(
			ResultSet result,
			List<String> attributes) throws TresosDBException {
		// The two preconditions fail with exceptions, because without an id or a database there is
		// no row to read.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, both are replaced by the object's own query and
			// attribute list. A result without attributes can therefore never be read half-way.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("TransientFault_selectClassSingleAttributes");
				// The list order fixes the column layout: id_ at index 0 becomes column 3,
				// category column 4, uuid column 5 and shortName column 6.
				String[] attrs = new String[4];
				int l = -1;
				attrs[++l] = "id_";

				attrs[++l] = "category";

				attrs[++l] = "uuid";

				attrs[++l] = "shortName";

				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement(
								"TransientFault_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"CMN2_TracedFailure",
										"ID",
										"TracedFailure_Type",
										attrs));

					// Replacing attributes with the list used to build the statement keeps the
					// index lookups below in step with the selected columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The own query must be advanced to its first row here. A missing row returns
					// false without touching any field.
					if (result == null || !result.next())
						return false;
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
			try {
				// A row of another traced-failure subtype with the same id is rejected as
				// INVALID_TYPE, so this object is never filled with foreign data.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.INVALID_TYPE(this.getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, dbSave returns at once, so any save reached from the
				// setters below does not write the values back during the load.
				m_dbLoop = true;
				// indexOf gives -1 for a name that is not in the list, which makes idx 2, the
				// discriminator column. Caller-supplied lists must therefore contain all four
				// names.
				int idx = attributes.indexOf("id_") + 3;
				// The SQL NULL test is made on the column's metadata type, not on the value. A
				// column that is not NULL-typed is read and set, and otherwise the attribute is
				// marked invalid.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setId(result.getLong(idx));
				} else {
					setIdInvalid();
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
				// Only a ResultSet that this method opened is closed. A caller's result stays open
				// for the caller's own loop.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				// Cleared in finally, so a failed read does not leave later saves suppressed.
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped once the scalar state has been
			// refreshed from the database.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * load all referenced objects
	 * 
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Both steps are non-recursive. They load the parent error-tracer-needs link and the
		// direct children, not the children's own references.
		dbLoadErrorTracerNeeds(false);
		dbLoadPossibleErrorReaction(false);
	}

	public void dbSave()
			throws TresosDBException {
		// Without a database or an id there is nothing to update, so an object that is not
		// persistent is silently left unsaved here.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(
			final TresosDB tresosDB)
			throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the TransientFault to the database
	 * 
	 * @param tresosDB
	 * @param refs
	 * @throws TresosDBException
	 */
	public void dbSave(
			TresosDB tresosDB,
			final int refs) throws TresosDBException {
		// Stops saves made during dbLoad from writing back the values that are being loaded.
		if (m_dbLoop)
			return;
		// An object that is already persistent cannot be moved to a different database through
		// save.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH. Zero, or bits outside that mask, are
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		// When a database is given explicitly and the row already exists, only an
		// associations-only save goes on, so saving a persistent object into its own database
		// again does nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// From here on, tresosDB and m_tresosDB refer to the same database. Passing one adopts it
		// for this object.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent has to live in the same database first, because the child row cannot be
		// linked to a parent stored elsewhere.
		IEntity parentEntity = (IEntity)modelGetParent();
		
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not" +
					" part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and ended only when none is already open, so a save nested inside
		// a caller's transaction joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// refs == DB_SAVE_ASSOCIATIONS saves only the children and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				
				dbSaveErrorTracerNeeds(DB_SAVE_ASSOCIATIONS);
				dbSavePossibleErrorReaction(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id means there is no row yet, so the insert path runs and takes the
				// generated id.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("TransientFault_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement(
									"TransientFault_insertSingleAttributes",
									accessor.createInsertRow(
											"CMN2_TracedFailure",
											"TracedFailure_Type",
											new String[] {
													"id_",
													"category",
													"uuid",
													"shortName" }));

						// Parameter 1 is the discriminator and parameters 2 to 5 follow the column
						// list. Each invalid attribute is written as SQL NULL rather than as a
						// default value.
						insertSingleAttributes
								.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isIdValid())
							insertSingleAttributes.setLong(2, getId());
						else
							insertSingleAttributes.setNull(2, Types.INTEGER);
						if (isCategoryValid())
							insertSingleAttributes.setString(3, getCategory());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							insertSingleAttributes.setString(4, getUuid());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							insertSingleAttributes.setString(5, getShortName());
						else
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						// Any update count other than 1 queues an error and returns before commit.
						// The finally block then rolls back the transaction this method opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this
											.getClass().getSimpleName()
											+ " to database"));
							return;
						}
						// The generated key is fetched right after the insert, while it still
						// refers to this row, and the object becomes persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new id, so they come only
					// after queryId.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are first stored as entities so that each has an id before any
					// association pass links them.
					dbSavePossibleErrorReaction(DB_SAVE_ENTITY);
					// Association links are written only when the refs bits ask for them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveErrorTracerNeeds(DB_SAVE_ASSOCIATIONS);
						dbSavePossibleErrorReaction(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// An existing row is updated in place. Children are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("TransientFault_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement(
									"TransientFault_updateSingleAttributes",
									accessor.createUpdateRow(
											"CMN2_TracedFailure",
											"ID",
											"TracedFailure_Type",
											new String[] {
													"id_",
													"category",
													"uuid",
													"shortName" }));

						updateSingleAttributes
								.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isIdValid())
							updateSingleAttributes.setLong(2, getId());
						else
							updateSingleAttributes.setNull(2, Types.INTEGER);
						if (isCategoryValid())
							updateSingleAttributes.setString(3, getCategory());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						if (isUuidValid())
							updateSingleAttributes.setString(4, getUuid());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						if (isShortNameValid())
							updateSingleAttributes.setString(5, getShortName());
						else
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						// Parameter 6 is the WHERE id. The update must hit exactly this row, and a
						// count other than 1 is reported as a failure.
						updateSingleAttributes.setLong(6, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
											+ " of CMN2_TracedFailure"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commit happens only on the success path and only for a transaction this method
			// opened.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Reached when an early return or an exception skipped the commit. Any transaction
			// still open that this method started is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	public void dbDelete()
			throws TresosDBException {
		// Deleting an object that is not persistent is a no-op.
		if (dbIsPersistent() == false)
			return;
		// Children are detached first, so their owner column is cleared while this row still
		// exists. The parent link is removed afterwards.
		unsetAllPossibleErrorReaction();
		unsetAllErrorTracerNeeds();
		// Unsetting the parent may already have deleted this entity.
		if (dbIsPersistent() == false)
			return;
		// Custom attributes are removed before the main row, while m_dbId still identifies it.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("TransientFault_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"TransientFault_removeSingleAttributes",
							accessor.deleteRowById(
									"CMN2_TracedFailure",
									"ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked. An id with no row deletes nothing and is not
				// reported.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			// The commit runs even if the delete statement queued an error, because that error was
			// caught inside the inner try.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The cache entry and the database fields are cleared in every case once this point is
		// reached, leaving the object in the non-persistent state.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Children keyed by short name in insertion order. It stays null until the first lazy load and
	 * is then never null again.
	 */
	private LinkedHashMap<String, IPossibleErrorReaction> m_possibleErrorReactions = null;

	/**
	 * Iterates over a copy of the current values, because removePossibleErrorReaction changes the
	 * map being read. Passing null clears all children.
	 */
	protected void setPossibleErrorReactions_(
			final Map<String, IPossibleErrorReaction> possibleErrorReactions) {
		Map<String, ? extends IPossibleErrorReaction> entities = getPossibleErrorReactions();
		if (entities != null)
			for (IPossibleErrorReaction entity : new ArrayList<IPossibleErrorReaction>(entities.values()))
				removePossibleErrorReaction(entity);
		if (possibleErrorReactions != null)
			for (IPossibleErrorReaction entity : possibleErrorReactions.values())
				addPossibleErrorReaction(entity);
	}

	/**
	 * Ensures the map is loaded, then exposes it under the concrete child type through an
	 * unchecked cast.
	 */
	protected LinkedHashMap<String, PossibleErrorReaction> getPossibleErrorReactions_() {
		dbLoadPossibleErrorReaction(false);
		Object result = m_possibleErrorReactions;
		return (LinkedHashMap<String, PossibleErrorReaction>) result;
	}

	/**
	 * Adds the given possibleErrorReaction as child to this TransientFault.
	 * 
	 * @param possibleErrorReaction
	 */
	public void addPossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction)
			throws TresosDBException {
		// A child must have a short name, because it is stored under that key.
		Assert.assertNotNull("possibleErrorReaction", possibleErrorReaction);
		Assert.assertNotEmpty("possibleErrorReaction.getShortName()",
				possibleErrorReaction.getShortName());
		dbLoadPossibleErrorReaction(false);
		// Adding the same instance again is a no-op. A different object with the same short name
		// raises DUPLICATE_ENTRY and names the path of the existing child.
		if (m_possibleErrorReactions.containsKey(possibleErrorReaction
				.getShortName()))
			if (m_possibleErrorReactions.get(possibleErrorReaction.getShortName()) == possibleErrorReaction)
				return;
			else {
				IIdentifiableClassEntity existing = (IIdentifiableClassEntity) m_possibleErrorReactions.get(possibleErrorReaction.getShortName());
				throw new TresosDBException(
						TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with the short name " + possibleErrorReaction.getShortName()
								+ " already exists in " + existing.modelGetAsPath());
			}
		// After the checks pass, the link is completed through the child's
		// nonRecursiveSetTransientFault, which receives this object.
		checkAddPossibleErrorReaction(possibleErrorReaction);
		((PossibleErrorReaction) possibleErrorReaction).nonRecursiveSetTransientFault(this);
	}

	/**
	 * Adds the given PossibleErrorReaction as child to this TransientFault without parent update.
	 * 
	 * @param possibleErrorReaction
	 */
	public void nonRecursiveAddPossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction) throws TresosDBException {
		// Stores the child and writes its database link without checks or any update on the child
		// side. Use it only when the caller keeps both sides consistent.
		dbLoadPossibleErrorReaction(false);
		m_possibleErrorReactions.put(possibleErrorReaction.getShortName(), possibleErrorReaction);
		dbSetPossibleErrorReaction(possibleErrorReaction);
		// Any cached short-name lookup is invalidated whenever the set of children changes.
		clearShortNameCache();
	}

	/**
	 * A null child is accepted without error here. Null is already rejected earlier by
	 * addPossibleErrorReaction.
	 */
	private void checkAddPossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction) throws TresosDBException {
		if (possibleErrorReaction == null)
			return;
		IClassEntity parent = ((IClassEntity) possibleErrorReaction).modelGetParent();
		// A persistent object without a parent counts as a root entity and cannot become a child.
		if (possibleErrorReaction.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		// Both sides must belong to the same database when both are attached to one. A detached
		// side passes this check.
		if (dbGetTresosDB() != null && possibleErrorReaction.dbGetTresosDB() != null
				&& dbGetTresosDB() != possibleErrorReaction.dbGetTresosDB())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		// The final check is delegated to checkAddNewShortNameChild for name-bearing children.
		if (possibleErrorReaction instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) possibleErrorReaction);
	}

	/**
	 * Removes the given possibleErrorReaction from the children of this TransientFault.
	 * 
	 * @param possibleErrorReaction
	 */
	public void removePossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction) throws TresosDBException {
		Assert.assertNotNull("possibleErrorReaction", possibleErrorReaction);
		Assert.assertNotEmpty("possibleErrorReaction.getShortName()",
				possibleErrorReaction.getShortName());
		dbLoadPossibleErrorReaction(false);
		// The child is found by short name only. An unknown name does nothing.
		if (m_possibleErrorReactions.containsKey(possibleErrorReaction.getShortName())) {
			m_possibleErrorReactions.remove(possibleErrorReaction.getShortName());
			// Unlike the non-recursive variant, this one also clears the child's back-reference to
			// this fault.
			possibleErrorReaction.setTransientFault(null);
			dbUnsetPossibleErrorReaction(possibleErrorReaction);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the given possibleErrorReaction from the children of this TransientFault.
	 * 
	 * @param possibleErrorReaction
	 */
	public void nonRecursiveRemovePossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction) throws TresosDBException {
		// Removes the map entry and the database link but leaves the child's own parent field
		// untouched.
		Assert.assertNotNull("possibleErrorReaction", possibleErrorReaction);
		Assert.assertNotEmpty("possibleErrorReaction.getShortName()",
				possibleErrorReaction.getShortName());
		dbLoadPossibleErrorReaction(false);
		if (m_possibleErrorReactions.containsKey(possibleErrorReaction.getShortName())) {
			m_possibleErrorReactions.remove(possibleErrorReaction.getShortName());
			dbUnsetPossibleErrorReaction(possibleErrorReaction);
			clearShortNameCache();
		}
	}

	/**
	 * @deprecated
	 * 
	 * @internal This is method is provided for internal purpose only.
	 */
	@Deprecated
	@Internal
	public void renamePossibleErrorReaction(
			IPossibleErrorReaction possibleErrorReaction, final String newShortName)
			throws TresosDBException {
		Assert.assertNotNull("possibleErrorReaction", possibleErrorReaction);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadPossibleErrorReaction(false);
		// The given object must be exactly the child stored under its current name. Otherwise the
		// call fails with "unknown child".
		if (m_possibleErrorReactions.get(possibleErrorReaction.getShortName()) != possibleErrorReaction)
			throw new TresosDBException(
					TresosDBException.CODE_MODEL,
					"unknown child");
		// The new name must not already be taken by another child.
		if (m_possibleErrorReactions.containsKey(newShortName))
			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with this short name already exists");
		// A new map is built in place of a remove and put, so the renamed entry keeps its
		// position. For example, keys a, b, c with b renamed to x become a, x, c.
		LinkedHashMap<String, IPossibleErrorReaction> newPossibleErrorReactions = new LinkedHashMap<String, IPossibleErrorReaction>(
				m_possibleErrorReactions.size());
		for (IPossibleErrorReaction child : m_possibleErrorReactions.values()) {
			String shortname = child == possibleErrorReaction ? newShortName
					: child.getShortName();
			newPossibleErrorReactions.put(shortname, child);
		}
		m_possibleErrorReactions = newPossibleErrorReactions;
		clearShortNameCache();
	}

	/**
	 * 
	 * Detaches all PossibleErrorReaction children from this TransientFault, also in the database
	 * 
	 * @throws TresosDBException
	 */
	protected void unsetAllPossibleErrorReaction() throws TresosDBException {
		// The load ensures the map exists, so the null check below only guards against a later
		// change.
		dbLoadPossibleErrorReaction(false);
		if (m_possibleErrorReactions == null)
			return;
		// The loop runs over a copy, so it is unaffected if setTransientFault changes the map.
		for (IPossibleErrorReaction possibleErrorReaction : new ArrayList<IPossibleErrorReaction>(
				m_possibleErrorReactions.values())) {
			possibleErrorReaction.setTransientFault(null);
			dbUnsetPossibleErrorReaction(possibleErrorReaction);
		}
		// The map is cleared after the loop so that no entry remains even if the child-side calls
		// left one.
		m_possibleErrorReactions.clear();
		clearShortNameCache();
	}

	/**
	 * Returns the known PossibleErrorReactions.
	 * 
	 * @return List of PossibleErrorReactions
	 */
	public Map<String, ? extends IPossibleErrorReaction> getPossibleErrorReactions()
			throws TresosDBException {
		dbLoadPossibleErrorReaction(false);
		// A read-only view is returned. Callers must use add and remove so that the database links
		// stay in step.
		return Collections.unmodifiableMap(m_possibleErrorReactions);
	}

	/**
	 * The role allows zero children.
	 */
	public boolean isPossibleErrorReactionOptional() {
		return true;

	}

	/**
	 * 
	 * Saves the given PossibleErrorReaction if needed and links it to this TransientFault in the
	 * database
	 * 
	 * @param possibleErrorReaction
	 * @throws TresosDBException
	 */
	private void dbSetPossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction) throws TresosDBException {
		dbSetPossibleErrorReaction(possibleErrorReaction, DB_SAVE_BOTH);
	}

	/**
	 * Children whose owner column already points to this row. It lets dbSet skip repeated updates
	 * and dbUnset clear only links that exist.
	 */
	private java.util.HashSet<IPossibleErrorReaction> m_dbIsSetPossibleErrorReactions = new java.util.HashSet<IPossibleErrorReaction>(
			4);

	private void dbSetPossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction, final int ref) throws TresosDBException {
		// While this object is not persistent, links live only in the map.
		// dbSavePossibleErrorReaction writes them after the insert.
		if (dbIsPersistent() == false)
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A child is saved first if needed, because the link update needs its id. An
			// associations-only save is passed on to children that are already persistent.
			if (!possibleErrorReaction.dbIsPersistent())
				((IPersistentEntity) possibleErrorReaction).dbSave(m_tresosDB, ref);
			else if (ref == DB_SAVE_ASSOCIATIONS)
				((IPersistentEntity) possibleErrorReaction).dbSave(m_tresosDB, ref);
			// An already-linked child issues no second update.
			if (m_dbIsSetPossibleErrorReactions.contains(possibleErrorReaction) == false) {
				long otherId = possibleErrorReaction.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("TransientFault_dbSetPossibleErrorReaction");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"TransientFault_dbSetPossibleErrorReaction",
								accessor.createUpdateRow(
										"CMN2_PossibleErrorReaction",
										"ID",
										null,
										new String[] { "TransientFault_PossibleErrorReaction_ID" }));
					// Parameter 1 sets the owner column to this row and parameter 2 picks the
					// child row by ID. A failure is queued and the child is not marked as linked.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetPossibleErrorReactions.add(possibleErrorReaction);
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

	private void dbUnsetPossibleErrorReaction(
			final IPossibleErrorReaction possibleErrorReaction) {
		// The owner column is cleared only if both sides are persistent and the link was written
		// or loaded before.
		if (dbIsPersistent() && possibleErrorReaction.dbIsPersistent()
				&& m_dbIsSetPossibleErrorReactions.contains(possibleErrorReaction)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = possibleErrorReaction.dbGetId();
				PreparedStatement query = accessor
						.getPreparedStatement("TransientFault_dbSetPossibleErrorReaction");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"TransientFault_dbSetPossibleErrorReaction",
								accessor.createUpdateRow(
										"CMN2_PossibleErrorReaction",
										"ID",
										null,
										new String[] { "TransientFault_PossibleErrorReaction_ID" }));
					// The same statement as in dbSet is used, with the owner bound to SQL NULL.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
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
		// The child is removed from the linked set in every case, so a later set writes the link
		// again.
		m_dbIsSetPossibleErrorReactions.remove(possibleErrorReaction);
	}

	/**
	 * Loads the PossibleErrorReaction children from the database and distributes them to their
	 * TransientFault owners
	 */
	protected void dbLoadPossibleErrorReaction(
			final boolean recurse) {
		// For an object that is not persistent, only the final block runs, leaving an empty map.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				// The cache keeps a loaded mark for this type under key 1. Once it is set, a
				// non-recursive call only makes sure the map exists and skips the query.
				if (cache.isLoaded(this.dbGetType(), 1)) {
					if (!recurse) {
						if (m_possibleErrorReactions == null)
							m_possibleErrorReactions = new LinkedHashMap<String, IPossibleErrorReaction>();
						return;
					}
					// A recursive call on already loaded data throws the map away and queries
					// again.
					m_possibleErrorReactions = null;
				}

				// The child query selects these four columns. The loader adds the owner column
				// last, and that column is read back as the referring id.
				List<String> dbLoadAttributesPossibleErrorReaction = Arrays
						.asList(new String[] {
								"category",
								"uuid",
								"shortName",
								"reactionCode" });
				PreparedStatement query = accessor
						.getPreparedStatement("TransientFault_dbLoadPossibleErrorReaction");
				try {
					if (query == null)
						query = accessor.createPreparedStatement(
								"TransientFault_dbLoadPossibleErrorReaction",
								accessor.createSelectRow(
										"CMN2_PossibleErrorReaction",
										"ID",
										null,
										"TransientFault_PossibleErrorReaction_ID",
										(dbLoadAttributesPossibleErrorReaction
												.toArray(new String[dbLoadAttributesPossibleErrorReaction
														.size()]))));

					// Every child row of every transient fault comes back in one query, each
					// paired with its owner id.
					List<Pair<Long, IPossibleErrorReaction>> referencedIds = new ArrayList<Pair<Long, IPossibleErrorReaction>>();
					PossibleErrorReaction.dbClassLoadIdentifiablePossibleErrorReaction(
							m_tresosDB,
							query,
							dbLoadAttributesPossibleErrorReaction,
							recurse,
							referencedIds);
					// Guards the fallback below, so a full load of all transient faults happens at
					// most once for each call.
					boolean isDbClassLoadTransientFault = false;
					for (lorlara.tresos.lib2.util.Pair<Long, IPossibleErrorReaction> entry : referencedIds) {
						long id = entry.getFirst();
						// Children of this object go into its own map and linked set.
						if (id == m_dbId) {
							if (m_possibleErrorReactions == null)
								m_possibleErrorReactions = new LinkedHashMap<String, IPossibleErrorReaction>();
							m_possibleErrorReactions.put(entry.getLast().getShortName(),
									entry.getLast());
							m_dbIsSetPossibleErrorReactions.add(entry.getLast());
						} else {
							// A child of another fault goes to that owner if it is already cached.
							ITransientFault other = (ITransientFault) cache.getEntity(this.dbGetType(), id);
							// If the owner is not cached, all transient faults are loaded once and
							// the lookup is tried again.
							if (other == null && !isDbClassLoadTransientFault) {
								dbClassLoadTransientFault(m_tresosDB, false);
								isDbClassLoadTransientFault = true;
								other = (ITransientFault) cache.getEntity(
										this.dbGetType(),
										id);
							}
							// A child whose owner still cannot be found, or is not this
							// implementation, is dropped from the distribution.
							if (other instanceof TransientFault) {
								if (((TransientFault) other).m_possibleErrorReactions == null)
									((TransientFault) other).m_possibleErrorReactions =
											new LinkedHashMap<String, IPossibleErrorReaction>();
								((TransientFault) other).m_possibleErrorReactions.put(
										entry.getLast().getShortName(),
										entry.getLast());
								((TransientFault) other).m_dbIsSetPossibleErrorReactions.add(entry
										.getLast());
							}
						}
					}
					// Marking the type as loaded is what lets every other fault skip the query.
					// Their maps were filled in the loop above.
					cache.setLoaded(this.dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whatever happened above, the map is never null when this method returns.
		synchronized (this) {
			if (m_possibleErrorReactions == null)
				m_possibleErrorReactions = new LinkedHashMap<String, IPossibleErrorReaction>();
		}
	}

	/**
	 * Writes the links of every child in memory using the given save mode. If the children were
	 * never loaded, there is nothing to link and an empty map is installed.
	 */
	protected void dbSavePossibleErrorReaction(
			final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_possibleErrorReactions != null)
				for (IPossibleErrorReaction o : m_possibleErrorReactions.values())
					dbSetPossibleErrorReaction(o, ref);
			else {
				m_possibleErrorReactions = new LinkedHashMap<String, IPossibleErrorReaction>();
			}
		}
	}

	/**
	 * Lists the element types that may own a transient fault. modelGetParent below consults only
	 * the error-tracer-needs link.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IAtomicSwComponentType.class,
				IBswInternalBehavior.class,
				IBswModuleDependency.class,
				IBswModuleDescription.class,
				IBswServiceDependency.class,
				IErrorTracerNeeds.class,
				ISwcInternalBehavior.class,
				ISwcServiceDependency.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public IClassEntity modelGetParent() {
		// The parent is always the owning error-tracer-needs element, or null when the fault is
		// unattached.
		IClassEntity parent = (IClassEntity) getErrorTracerNeeds();
		if (parent != null)
			return parent;
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}
	 */
	public IClassEntity newInstance() {
		// The object is created through the protected constructor, so it has a fresh UUID but no
		// short name or database.
		return new TransientFault();
	}

	/**
	 * {@inheritDoc}
	 */
	public String modelGetName(
			final IClassEntity entity) {
		// Gives the role name only for this object's own children. Any other entity, including a
		// child of another fault, gives null.
		if (entity instanceof IPossibleErrorReaction
				&& entity.modelGetParent() == this)
			return "possibleErrorReaction";
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static java.util.List<String> s_modelChildNames = null;

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<String> modelGetChildNames() {
		// The list is built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			java.util.List<String> modelChildNames = java.util.Arrays
					.asList(new String[] { "possibleErrorReaction"
					});
			s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<IClassEntity> modelGetChilds() {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		results.addAll(this.getPossibleErrorReactions_().values());
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<IClassEntity> modelGetChilds(java.lang.String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the String switch before the unknown-name
		// exception is reached.
		switch (name) {
		case "possibleErrorReaction": {
			results.addAll(this.getPossibleErrorReactions_().values());
			return results;
		}
		}
		// Only possibleErrorReaction is a valid child role. Every other name ends in
		// CODE_INVALID_TYPE.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddChild(java.lang.String name, IClassEntity child) {
		switch (name) {
		case "possibleErrorReaction": {
			// The type is checked before delegating, so a wrong child type gives CODE_INVALID_TYPE
			// instead of a ClassCastException.
			if (!(child instanceof IPossibleErrorReaction))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPossibleErrorReaction.class.getSimpleName());
			this.addPossibleErrorReaction((IPossibleErrorReaction) child);
			return;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveChild(java.lang.String name, IClassEntity child) {
		switch (name) {
		case "possibleErrorReaction": {
			if (!(child instanceof IPossibleErrorReaction))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPossibleErrorReaction.class.getSimpleName());
			this.removePossibleErrorReaction((IPossibleErrorReaction) child);
			return;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueChild(java.lang.String name) {
		switch (name) {
		case "possibleErrorReaction": {
			return false;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "possibleErrorReaction": {
			return false;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsChildOrdered(java.lang.String name) {
		switch (name) {
		case "possibleErrorReaction": {
			return false;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetChildType(java.lang.String name) {
		switch (name) {
		case "possibleErrorReaction": {
			return IPossibleErrorReaction.class;
		}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<String> modelGetReferenceNames() {
		// Transient faults have no association references, so every reference query below either
		// returns nothing or throws.
		return java.util.Collections.emptyList();
	}

	/**
	 * Gives access to references not depending on the association direction
	 * 
	 * {@inheritDoc}
	 */
	public java.util.List<IClassEntity> modelGetReferences() {
		// A new, empty, modifiable list is returned on each call.
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<IClassEntity> modelGetReferences(java.lang.String name) {
		// Every name is rejected, because no association references exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name + " is not an association reference");
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The empty switch falls through straight to the exception, so any name is unknown.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsReferenceOrdered(java.lang.String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddReference(java.lang.String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveReference(java.lang.String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueReference(java.lang.String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	private static java.util.List<String> s_modelAttributeNames = null;

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(java.lang.String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<String> modelGetAttributeNames() {
		// Model names differ from column names: "id" is stored in the column id_. The other three
		// match.
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = java.util.Arrays
					.asList(new String[] { "id",
							"category",
							"uuid",
							"shortName"
					});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name) {
		// The list holds one element when the attribute is valid and none when it is invalid.
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name) {
		case "id":
			if (isIdValid())
				results.add(getId());
			break;
		case "category":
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.List<java.lang.Object> modelGetAttributes() {
		// Invalid attributes are left out, so positions are not fixed. If category is invalid, the
		// list is [id, uuid, shortName].
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isIdValid())
			results.add(getId());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
		switch (name) {
		case "id":
			// Values are cast to the declared types, so a value of another type raises
			// ClassCastException.
			setId((Long) value);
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
		// The value argument is ignored. Removing an attribute always marks it invalid.
		switch (name) {
		case "id":
			setIdInvalid();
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean modelIsSingleValueAttribute(java.lang.String name) {
		// Every attribute holds a single value. An unknown name throws, as in the other attribute
		// methods.
		switch (name) {
		case "id":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(java.lang.String name) {
		// id reports the primitive long.class, although modelGetAttribute returns it boxed.
		switch (name) {
		case "id":
			return long.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	//++ IVisitator related
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier is supported. Inherited checks run first, then the transient-fault
		// checks, then each child when recursive is set.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTransientFault(this,status);
		if (recursive) {
		//possibleErrorReaction
			for (IPossibleErrorReaction child : getPossibleErrorReactions_().values())
				child.verify(verifier,true,status);
		}
	} else {
			// Other verifiers are not run. A null verifier is reported as missing and any other as
			// incompatible, and nothing is recorded when status is null.
			if (verifier == null) {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.TransientFault"));
			} else {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.TransientFault"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up in the registry by the factory's model type
		// and the entity name "TransientFault".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransientFault");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransientFault", attributeName);
	}

	//++ end IVisitator related

}
