/*
 * Stores a complex-device-driver software component type as one row of SWC_ComponentType, told
 * apart from other component types by the ComponentType_Type discriminator, and also exposes it as
 * a generic model node. The static dbClassLoad methods run a query while holding the accessor's
 * lock, turn each matching row into an entity (reused from the persistent-entity cache or built
 * through a reflective constructor), and can then load ports, package and internal behaviors. The
 * instance methods dbLoad, dbSave and dbDelete read, insert or update, and remove this entity's
 * row, opening a transaction only when none is active. The model* methods map the names "port",
 * "internalBehavior", "category", "shortName" and "uuid" onto typed accessors and throw
 * TresosDBException for any other name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The inherited m_tresosDB and m_dbId hold the persistence state: a negative id means no row
 * exists yet, and dbDelete resets both to the transient state.
 */
public class ComplexDeviceDriverComponentType extends AbstractAtomicSoftwareComponentType
		implements IPersistentEntity, IIdentifiableClassEntity, IComplexDeviceDriverComponentType, IConstants, IModelElementNames {
	/**
	 * Used by newInstance; only a fresh random UUID is set, so shortName and category stay unset.
	 */
	@SuppressWarnings("unused")
	protected ComplexDeviceDriverComponentType() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * The short name must pass the non-empty assertion before it is stored; every new instance
	 * gets a random UUID, so two instances with the same name still differ by uuid.
	 */
	public ComplexDeviceDriverComponentType(String _shortName) {
		Assert.assertNotEmpty("shortName", _shortName);
		setShortName(_shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the interface rather than the concrete class, so type lookups by callers match on
	 * IComplexDeviceDriverComponentType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IComplexDeviceDriverComponentType.class;
	}

// Begin database persistency -------------------------------------------------

public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComplexDeviceDriverComponentType.class);

// Deprecated constructors
@Deprecated
public ComplexDeviceDriverComponentType(final TresosDB tresosDB, final long id) {
	// Fields are read at once through dbLoad, which throws if the id is negative or tresosDB is
	// null and returns false (leaving fields unset) when no row with this id exists.
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad();
}

/**
 * Reached reflectively when a loader already holds a positioned row and an attribute list; the
 * fields are read from that row instead of from a new query.
 */
@Deprecated
public ComplexDeviceDriverComponentType(final TresosDB tresosDB, final long id, final ResultSet result,
		final List<String> attributes) {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
}

@Override
public void dbSetTresosDB(final TresosDB tresosDB) {
	// Re-assigning the same database is a no-op, so the superclass handling runs only on a real
	// change.
	if (m_tresosDB == tresosDB) {
		return;
	}

	super.dbSetTresosDB(tresosDB);
}

/**
 * The statement is cached in the accessor under a fixed name, so it is built once and reused; rows
 * whose discriminator does not resolve to this interface are dropped later in the row-to-entity
 * step.
 */
public static LinkedHashSet<IComplexDeviceDriverComponentType> dbClassLoadComplexDeviceDriverComponentType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectIds = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_selectIds");
	if (selectIds == null) {
		selectIds = accessor.createPreparedStatement("ComplexDeviceDriverComponentType_selectIds",
				accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
	}

	return dbClassLoadComplexDeviceDriverComponentType(tresosDB, selectIds, null, recurse);
}

/**
 * Builds and binds a single-row statement, then reuses the bulk loader; the result is null on bind
 * failure, on a missing row, or when the row's discriminator is not this type.
 */
public static IComplexDeviceDriverComponentType dbClassLoadComplexDeviceDriverComponentType(final TresosDB tresosDB, final long id,
		final boolean recurse) throws TresosDBException {
	final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	final PreparedStatement selectClassById = accessor.createPreparedStatement("ComplexDeviceDriverComponentType_selectClassById",
			accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
	try {
		selectClassById.setLong(1, id);
	} catch (final SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	final LinkedHashSet<IComplexDeviceDriverComponentType> loadedClasses =
			dbClassLoadComplexDeviceDriverComponentType(tresosDB, selectClassById, null, recurse);
	// The set holds at most one entity here, since the statement selects by one id.
	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}

/**
 * Same as the five-argument form without collecting referring ids.
 */
public static LinkedHashSet<IComplexDeviceDriverComponentType> dbClassLoadComplexDeviceDriverComponentType(final TresosDB tresosDB,
		final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
	return dbClassLoadComplexDeviceDriverComponentType(tresosDB, statement, attributes, recurse, null);
}

/**
 * Core loader: all rows are read under the accessor lock, and referenced entities are loaded only
 * afterwards, outside the lock; a set keeps row order and holds a cached instance only once even
 * if two rows yield it.
 */
public static LinkedHashSet<IComplexDeviceDriverComponentType> dbClassLoadComplexDeviceDriverComponentType(final TresosDB tresosDB,
		final PreparedStatement statement, final List<String> attributes, final boolean recurse,
		final List<Pair<Long, IComplexDeviceDriverComponentType>> referingIds) {
	final LinkedHashSet<IComplexDeviceDriverComponentType> classes = new LinkedHashSet<>();
	try {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch (final TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				// A failed query returns an empty set, so an empty result means "nothing found" or
				// "failed"; only the queued error tells them apart.
				return classes;
			}
			if (result == null) {
				return classes;
			}
			// When referring ids are wanted, the last column of each row holds the referrer; for a
			// row of ID, discriminator, referrer the count is 3 and getLong(3) is read.
			final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				final IComplexDeviceDriverComponentType o = dbClassLoadCreateClassComplexDeviceDriverComponentType(tresosDB, result,
						attributes);
				// Rows of other or unknown types yield null and are skipped without an error.
				if (o == null) {
					continue;
				}
				classes.add(o);
				if (referingIds != null) {
					// Each pair links the referrer id to the loaded entity, in row order.
					referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
				}
			}
			// The result set is closed only after the loop finishes normally.
			result.close();
		}
		// References are loaded after the synchronized block ends, so each entity's
		// dbLoadReferenced runs its own queries without this result set still open.
		if (recurse) {
			for (final IComplexDeviceDriverComponentType o : classes) {
				((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		return classes;
	} catch (final SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

/**
 * Same as the five-argument form without referring ids.
 */
public static LinkedHashMap<String, IComplexDeviceDriverComponentType> dbClassLoadIdentifiableComplexDeviceDriverComponentType(
		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
	return dbClassLoadIdentifiableComplexDeviceDriverComponentType(tresosDB, statement, attributes, recurse, null);
}

/**
 * Works like the set-based loader but keys the entities by short name.
 */
public static LinkedHashMap<String, IComplexDeviceDriverComponentType> dbClassLoadIdentifiableComplexDeviceDriverComponentType(
		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
		final List<Pair<Long, IComplexDeviceDriverComponentType>> referingIds) {
	final LinkedHashMap<String, IComplexDeviceDriverComponentType> classes = new LinkedHashMap<>();
	try {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch (final TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null) {
				return classes;
			}
			final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				final IComplexDeviceDriverComponentType o = dbClassLoadCreateClassComplexDeviceDriverComponentType(tresosDB, result,
						attributes);
				if (o == null) {
					continue;
				}
				// Two rows with the same short name keep only the later entity, at the position of
				// the first key, because LinkedHashMap keeps insertion order on replacement.
				classes.put(o.getShortName(), o);
				if (referingIds != null) {
					referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
				}
			}
			result.close();
		}
		if (recurse) {
			for (final IComplexDeviceDriverComponentType o : classes.values()) {
				((IPersistentEntity) o).dbLoadReferenced();
			}
		}
		return classes;
	} catch (final SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

/**
 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator; null
 * means the row is not of this type or could not be read.
 */
private static IComplexDeviceDriverComponentType dbClassLoadCreateClassComplexDeviceDriverComponentType(final TresosDB tresosDB,
		final ResultSet result, final List<String> attributes) throws TresosDBException {
	try {
		final long id = result.getLong(1);
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		final String discriminator = result.getString(2);
		// The factory maps the discriminator text to an implementation class; subtypes of the
		// interface are accepted.
		final Class<?> type = tresosDB.getFactory().getClass(discriminator);
		if ((type == null) || !IComplexDeviceDriverComponentType.class.isAssignableFrom(type)) {
			return null;
		}
		// The cache is asked with AbstractComponentType.class and the id; a hit is returned as is,
		// without rereading its fields from this row.
		IComplexDeviceDriverComponentType o = (IComplexDeviceDriverComponentType)
				accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
		if (o == null) {
			try {
				// Without an attribute list the (TresosDB, long) constructor runs its own query;
				// with one, the current row is passed so the constructor reads its columns from
				// it.
				if (attributes == null) {
					final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
					o = (IComplexDeviceDriverComponentType) c.newInstance(tresosDB, id);
				} else {
					final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					o = (IComplexDeviceDriverComponentType) c.newInstance(tresosDB, id, result, attributes);
				}
				// Caching the new entity makes later rows or loads with the same id return this
				// same instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			} catch (final Exception e) {
				// Any reflection failure, including one thrown inside the constructor, propagates
				// as IllegalStateException rather than being queued.
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
			}
		}
		return o;
	} catch (final SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
}

/**
 * Passing nulls forces dbLoad to run its own query for this entity's id.
 */
@Override
public boolean dbLoad() throws TresosDBException {
	return dbLoad(null, null);
}

/**
 * Fills category, shortName and uuid from a row; returns false with a queued error on query
 * failure or type mismatch, and throws if the id or database is unset.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	if (m_dbId < 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}
	if (m_tresosDB == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}
	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		// If arguments are null they are retrieved from database
		boolean ownQuery = false;
		// If either argument is null both are replaced, so a caller's row is used only together
		// with its attribute list.
		if ((result == null) || (attributes == null)) {
			ownQuery = true;
			// Select attributes directly from this table
			PreparedStatement stmnt = accessor.getPreparedStatement("ComplexDeviceDriverComponentType_selectClassSingleAttributes");
			// The order of this array fixes the column positions read below.
			String[] attrs = new String[] { "category", "shortName", "uuid", };
			try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("ComplexDeviceDriverComponentType_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
				}
				// The list must describe the statement's columns so the index arithmetic below
				// matches.
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// No row for this id gives false without a queued error.
				if ((result == null) || !result.next()) {
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}

		try {
			// The discriminator must equal this class's value exactly; any other value queues
			// INVALID_TYPE and leaves the fields untouched.
			final String discriminator = result.getString(2);
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		try {
			// dbSave returns at once while this flag is set, so running the setters during loading
			// does not write back to the database.
			m_dbLoop = true;
			// Attribute columns follow the ID and discriminator columns
			int idx = attributes.indexOf("category") + 3;
			// A column whose metadata type is NULL marks the attribute invalid instead of reading
			// its value.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setCategory(result.getString(idx));
			} else {
				setCategoryInvalid();
			}
			idx = attributes.indexOf("shortName") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setShortName(result.getString(idx));
			} else {
				setShortNameInvalid();
			}
			idx = attributes.indexOf("uuid") + 3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setUuid(result.getString(idx));
			} else {
				setUuidInvalid();
			}
			// Only a result set opened here is closed; a caller's result set stays open for the
			// caller's row loop.
			if (ownQuery) {
				result.close();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
			// Cleared in finally so a failed read does not leave saving disabled.
			m_dbLoop = false;
		}
		// Custom attributes are loaded again on next access
		m_customAttributes = null;
	}
	// True means the row was found, matched the type and all three attributes were set or marked
	// invalid.
	return true;
}

/**
 * Loads the port, package and internal-behavior links in that order; each call is passed false.
 */
@Override
public void dbLoadReferenced() throws TresosDBException {
	dbLoadPort(false);
	dbLoadARPackage(false);
	dbLoadInternalBehavior(false);
}

/**
 * Does nothing for a transient entity; otherwise saves into its own database with both entity and
 * association flags.
 */
@Override
public void dbSave() throws TresosDBException {
	if ((m_tresosDB != null) && (m_dbId >= 0)) {
		dbSave(null, DB_SAVE_BOTH);
	}
}

/**
 * Saves the row and associations into the given database, or into the entity's own when null.
 */
@Override
public void dbSave(final TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
}

@Override
public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
	// Saving during dbLoad is suppressed; see the flag set there.
	if (m_dbLoop) {
		return;
	}
	// A persistent entity cannot be saved into a second database; passing its own database or null
	// is allowed.
	if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}

	// refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}

	// Work happens only when no TresosDB is given, the entity is not yet persistent, or only
	// references are saved (refs == DB_SAVE_ASSOCIATIONS). A persistent entity passed its own TresosDB with refs 1 or
	// 3 is left unchanged.
	if ((tresosDB == null) || (m_dbId < 0) || (refs == DB_SAVE_ASSOCIATIONS)) {
		// A null argument falls back to the entity's own database; otherwise the given one is
		// adopted before saving.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent package must already belong to the same database; a transient parent has no
		// database and so also fails this check.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only if none is active, so a caller's
		// transaction keeps control of commit and rollback.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only associations needs an existing row to link to.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSavePort(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			} else {
				// First save: insert the row, take its generated id, then save ports and links.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("ComplexDeviceDriverComponentType_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"ComplexDeviceDriverComponentType_insertSingleAttributes",
									accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type",
											new String[] { "category", "shortName", "uuid", }));
						}
						// Parameter 1 is the discriminator and 2 to 4 follow the column array; an
						// invalid attribute is written as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid()) {
							insertSingleAttributes.setString(2, this.getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isShortNameValid()) {
							insertSingleAttributes.setString(3, this.getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (this.isUuidValid()) {
							insertSingleAttributes.setString(4, this.getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Anything other than one inserted row queues an error and returns; the
						// finally block then rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// From here on m_dbId is non-negative, so the entity counts as persistent.
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only after m_dbId has been assigned.
					dbSaveCustomAttributes();

					// Caching now lets loaders that meet this id reuse this instance.
					accessor.getPersistentEntityCache().addEntity(this);

					// Ports are always saved as entities; links to ports, package and internal
					// behaviors follow only when refs has the association bit.
					dbSavePort(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePort(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Persistent entity: only the three attributes are rewritten; ports and links
					// are not touched on this path.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("ComplexDeviceDriverComponentType_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"ComplexDeviceDriverComponentType_updateSingleAttributes",
									accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type",
											new String[] { "category", "shortName", "uuid", }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid()) {
							updateSingleAttributes.setString(2, this.getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isShortNameValid()) {
							updateSingleAttributes.setString(3, this.getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (this.isUuidValid()) {
							updateSingleAttributes.setString(4, this.getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 is the id of the row to change.
						updateSingleAttributes.setLong(5, m_dbId);
						// An update that touches no row, or more than one, queues an error and
						// returns, which leads to rollback below.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));
							return;
						}
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commit only a transaction this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction opened here and still open means commit was skipped by an early return
			// or an exception, so it is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}
}

@Override
public void dbDelete() throws TresosDBException {
	// A transient entity has nothing to delete.
	if (!dbIsPersistent()) {
		// An object not in the database has no children in the database
		return;
	}
	// Ports and internal behaviors are unset before the package, so the children go first and the
	// parent link last.
	unsetAllPort();
	unsetAllInternalBehavior();

	unsetAllARPackage();
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) {
		return;
	}
	// Custom attributes are removed before the row itself.
	dbDeleteCustomAttributes();

	final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	final boolean hasTransaction = accessor.hasTransaction();
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		try {
			PreparedStatement removeSingleAttributes = accessor
					.getPreparedStatement("ComplexDeviceDriverComponentType_removeSingleAttributes");
			if (removeSingleAttributes == null) {
				removeSingleAttributes = accessor.createPreparedStatement("ComplexDeviceDriverComponentType_removeSingleAttributes",
						accessor.deleteRowById("SWC_ComponentType", "ID"));
			}
			removeSingleAttributes.setLong(1, m_dbId);
			// The affected row count is not checked, so a row already gone gives no error.
			accessor.executeUpdate(removeSingleAttributes);
		} catch (final TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
	} catch (final SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		if (!hasTransaction) {
			if (accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	// The entity leaves the cache and becomes transient even when the delete failed; such failures
	// show only as queued errors.
	accessor.getPersistentEntityCache().removeEntity(this);

	// Set state to Transient: Entity does not belong to database anymore (tresosDB and id unknown)
	m_tresosDB = null;
	// With id -1 a later dbSave inserts a new row rather than updating.
	m_dbId = -1;
}

@Override
public ITresosDBFactory dbGetFactory() {
	// Always the shared factory singleton.
	return TresosDBFactory.getInstance();
}

// End database persistency ---------------------------------------------------

// Begin IClassEntity ---------------------------------------------------------

public static List<Class<? extends IEntity>> getParentTypes() {
	// Allowed parent types are a package or the AUTOSAR root, though modelGetParent below looks
	// only at the package.
	return Arrays.asList(IARPackage.class, IAUTOSAR.class);
}

@Override
public IClassEntity modelGetParent() {
	// Null when the entity is not inside a package.
	final IClassEntity parent = (IClassEntity) getARPackage();
	if (parent != null) {
		return parent;
	}

	return null;
}

@Override
public boolean modelHasParent() {
	// False exactly when getARPackage returns null.
	return (modelGetParent() != null);
}

@SuppressWarnings("unused")
@Override
public IClassEntity newInstance() {
	// The copy is transient, with a fresh UUID and no short name.
	return new ComplexDeviceDriverComponentType();
}

@Override
public String modelGetName(final IClassEntity entity) {
	// Only a port whose parent is this entity is named "port"; any other entity gives null.
	if (entity instanceof IPortPrototype) {
		if (entity.modelGetParent() == this) {
			return "port";
		}
	}

	return null;
}

public boolean modelAcceptsChilds() {
	// Always true; the only child kind is "port".
	return true;
}

/**
 * Built on first use and shared by all instances.
 */
private static List<String> s_modelChildNames = null;

@SuppressWarnings("unused")
@Override
public List<String> modelGetChildNames() {
	// The list is wrapped as unmodifiable, so callers cannot change it.
	if (s_modelChildNames == null) {
		final List<String> modelChildNames = Arrays.asList(
				"port");

		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
}

@Override
public List<IClassEntity> modelGetChilds() {
	final List<IClassEntity> results = new LinkedList<>();

	// Ports come in the order of the map returned by getPorts_.
	results.addAll(getPorts_().values());

	return results;
}

@Override
public List<IClassEntity> modelGetChilds(final String name) {
	final List<IClassEntity> results = new LinkedList<>();
	// Switching on a null name throws NullPointerException before any case is tested.
	switch (name) {
		case "port": {
			results.addAll(getPorts_().values());
		}
		break;
		default:
			// Any name other than "port" throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	return results;
}

@Override
public void modelAddChild(final String name, final IClassEntity child) {
	switch (name) {
		case "port": {
			// The type is checked first so a wrong child fails with a clear message instead of a
			// cast error.
			if (!(child instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPortPrototype.class.getSimpleName());
			}
			// Adds the checked child through addPort.
			addPort((IPortPrototype) child);
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public void modelRemoveChild(final String name, final IClassEntity child) {
	switch (name) {
		case "port": {
			if (!(child instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IPortPrototype.class.getSimpleName());
			}
			// Removes the checked child through removePort.
			removePort((IPortPrototype) child);
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsSingleValueChild(final String name) {
	// Ports form a many-valued child list.
	switch (name) {
		case "port":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsChildAtpSplitable(final String name) {
	// Port children are never split.
	switch (name) {
		case "port":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsChildOrdered(final String name) {
	// Port children are unordered, so sorting them is refused below.
	switch (name) {
		case "port":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
	// Every name throws: "port" because it is unordered, any other because it is unknown.
	switch (name) {
		case "port":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public Class<?> modelGetChildType(final String name) {
	switch (name) {
		case "port":
			// The declared child type used by generic callers before modelAddChild.
			return IPortPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * Built on first use and shared by all instances.
 */
private static List<String> s_modelReferenceNames = null;

@SuppressWarnings("unused")
@Override
public List<String> modelGetReferenceNames() {
	// The only reference name is "internalBehavior".
	if (s_modelReferenceNames == null) {
		final List<String> modelReferenceNames = Arrays.asList(
				"internalBehavior");

		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}
	return s_modelReferenceNames;
}

public List<IClassEntity> modelGetReferences() {
	final List<IClassEntity> results = new LinkedList<>();

	// The double cast views the internal-behavior collection as IClassEntity without copying its
	// elements one by one.
	results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());

	return results;
}

@Override
public List<IClassEntity> modelGetReferences(final String name) {
	final List<IClassEntity> results = new LinkedList<>();
	// Null names throw NullPointerException; unknown names throw TresosDBException.
	switch (name) {
		case "internalBehavior": {
			results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	return results;
}

@Override
public boolean modelIsReferenceAtpSplitable(final String name) {
	// Internal-behavior references are never split.
	switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public boolean modelIsReferenceAutosarOrig(final String name) {
	// Internal-behavior references are reported as not AUTOSAR-original.
	switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public boolean modelIsReferenceOrdered(final String name) {
	// Internal-behavior references are unordered, so sorting is refused.
	switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
	// Every name throws here, as no reference of this type is ordered.
	switch (name) {
		case "internalBehavior":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public void modelAddReference(final String name, final IClassEntity ref) {
	switch (name) {
		case "internalBehavior": {
			// Anything that is not an internal behavior is rejected before addInternalBehavior.
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			addInternalBehavior((IInternalBehavior) ref);
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public void modelRemoveReference(final String name, final IClassEntity ref) {
	switch (name) {
		case "internalBehavior": {
			if (!(ref instanceof IInternalBehavior)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IInternalBehavior.class.getSimpleName());
			}
			// Removes the checked reference through removeInternalBehavior.
			removeInternalBehavior((IInternalBehavior) ref);
		}
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public boolean modelIsSingleValueReference(final String name) {
	// Internal behaviors form a many-valued reference.
	switch (name) {
		case "internalBehavior":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * Lazily built attribute-name list used by modelGetAttributeNames.
 */
private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(final String name) {
	switch (name) {
		case "internalBehavior":
			// The declared reference type used by generic callers before modelAddReference.
			return IInternalBehavior.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public List<String> modelGetAttributeNames() {
	// The three single-valued attributes, in the same order used by load and save.
	if (s_modelAttributeNames == null) {
		final List<String> modelAttributeNames = Arrays.asList(
				"category", "shortName", "uuid");

		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

@Override
public List<Object> modelGetAttribute(final String name) {
	// An invalid attribute gives an empty list; a valid one gives one element, so an unset
	// category returns [].
	final List<Object> results = new LinkedList<>();
	switch (name) {
		case "category":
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
	// Only valid values are added, so positions do not identify attributes: with category invalid
	// the result is [shortName, uuid].
	final List<Object> results = new LinkedList<>();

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
public void modelAddAttribute(final String name, final Object value) {
	switch (name) {
		case "category":
			// A value that is not a String fails with ClassCastException.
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
public void modelRemoveAttribute(final String name, final Object value) {
	// The value is ignored; the named attribute is just marked invalid.
	switch (name) {
		case "category":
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
public boolean modelIsSingleValueAttribute(final String name) {
	// All three attributes hold at most one value.
	switch (name) {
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

public Class<?> modelGetAttributeType(final String name) {
	// All three attributes are strings.
	switch (name) {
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

// End IClassEntity -----------------------------------------------------------

// Begin IVerifier -----------------------------------------------------------

@Override
public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
	// Verifiers derived from AbstractVerifier run the inherited checks first, then this type's
	// checks; a null verifier or another kind only adds a status entry, and only when status is
	// non-null.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((AbstractVerifier) verifier).verifyComplexDeviceDriverComponentType(this, status);
	} else if (verifier == null) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ComplexDeviceDriverComponentType.class.getName()));
		}
	} else {
		if (status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ComplexDeviceDriverComponentType.class.getName()));
		}
	}
}

// End IVerifier -----------------------------------------------------------

// Begin IAttributeDefinition -----------------------------------------------------------

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Definitions are looked up by the factory's model type and this entity's fixed name.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComplexDeviceDriverComponentType");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
	// Looks up one definition in the same registry by attribute name.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComplexDeviceDriverComponentType", attributeName);
}

// End IAttributeDefinition -----------------------------------------------------------

}
