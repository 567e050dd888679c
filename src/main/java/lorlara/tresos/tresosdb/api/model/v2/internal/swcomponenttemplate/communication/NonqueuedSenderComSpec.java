/*
 * Maps one kind of provided-port communication spec onto rows of the SWC2_PPortComSpec table,
 * where each row is tagged by a type column. It also exposes the object to a generic model tree of
 * named children, references and attributes. The static dbClassLoad methods run a select and turn
 * each row into a cached instance through a reflective constructor; instance dbLoad reads three
 * scalar columns, dbSave inserts or updates the row and then its links, and dbDelete unlinks
 * everything before deleting the row. The initValue and dataFilter children are filled lazily for
 * all instances at once, and flags in the shared PersistentEntityCache stop that load from
 * repeating.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Adds the initValue and dataFilter children and the handleOutOfRange, usesEndToEndProtection and
 * dataUpdatePeriod attributes. The other links used here, such as transmissionAcknowledge,
 * networkRepresentation, transmissionProps, dataElement and the provided port prototype parent,
 * come through inherited methods.
 */
public class NonqueuedSenderComSpec extends AbstractSenderComSpec implements IPersistentEntity, INonqueuedSenderComSpec, IConstants, IModelElementNames {

	/**
	 * Builds a detached object with no database attached; newInstance returns one of these.
	 */
	public NonqueuedSenderComSpec() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers compare
		// against INonqueuedSenderComSpec.
		return INonqueuedSenderComSpec.class;
	}

	/**
	 * Type string that dbSave writes into PPortComSpec_Type and that dbLoad compares against
	 * column 2. It is looked up from the factory once, when the class is initialized.
	 */
	@SuppressWarnings("deprecation")
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NonqueuedSenderComSpec.class);

	/**
	 * Loads the scalar attributes at once through dbLoad(), which runs its own select and throws
	 * when id is negative or tresosDB is null. dbClassLoadCreateClassNonqueuedSenderComSpec picks
	 * this constructor reflectively when no attribute list is given.
	 */
	@Deprecated
	public NonqueuedSenderComSpec(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the scalar attributes from a row the caller has already positioned, so no extra query
	 * runs. It is picked reflectively when the loader was given an attribute list.
	 */
	@Deprecated
	public NonqueuedSenderComSpec(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Setting the same database again returns before any work, so the children are not walked
		// twice.
		if (this.m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// Only the two children held in this class are passed on here; absent children are
		// skipped. The superclass call above handles the links it owns.
		if (this.m_initValue != null) {
			((AbstractARObject)this.m_initValue).dbSetTresosDB(tresosDB);
		}
		if (this.m_dataFilter != null) {
			((AbstractARObject)this.m_dataFilter).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * This method loads all matching objects of type NonqueuedSenderComSpec.
	 */
	public static LinkedHashSet<INonqueuedSenderComSpec> dbClassLoadNonqueuedSenderComSpec(
		final TresosDB tresosDB,
		final boolean recurse
	) throws TresosDBException {
		// Builds a query over every row of the table. Rows of other types in the same table are
		// dropped later in dbClassLoadCreateClassNonqueuedSenderComSpec.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("NonqueuedSenderComSpec_selectIds");
		// The statement is cached in the accessor under a fixed key, so it is built only on the
		// first call and reused afterwards.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				 "NonqueuedSenderComSpec_selectIds",
				 accessor.createSelectIds(
						 "SWC2_PPortComSpec",
						 "ID",
						 "PPortComSpec_Type",
						 null
				 )
			);
		}
		// Passing null attributes makes each new instance use the two-argument constructor, which
		// runs its own dbLoad select.
		return dbClassLoadNonqueuedSenderComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * This method loads a single object of type NonqueuedSenderComSpec.
	 */
	public static INonqueuedSenderComSpec dbClassLoadNonqueuedSenderComSpec(
		final TresosDB tresosDB,
		final long id,
		final boolean recurse
	) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Parameter 1 of this statement is the row id, bound just below.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
			"NonqueuedSenderComSpec_selectClassById",
			accessor.createSelectRowById(
				"SWC2_PPortComSpec",
				"ID",
				"PPortComSpec_Type",
				null
			)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<INonqueuedSenderComSpec> loadedClasses = dbClassLoadNonqueuedSenderComSpec(tresosDB, selectClassById, null, recurse);

		// Returns the first loaded instance. The result is null when no row has this id or the row
		// belongs to another type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument loader, but with no list for collecting referring ids.
	 */
	public static LinkedHashSet<INonqueuedSenderComSpec> dbClassLoadNonqueuedSenderComSpec(
		final TresosDB tresosDB,
		final PreparedStatement statement,
		final List<String> attributes,
		final boolean recurse
	) {
		return dbClassLoadNonqueuedSenderComSpec(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader. It executes the statement, maps each row to an instance (a cached one if
	 * present), and collects the instances in a LinkedHashSet, which keeps row order and drops
	 * repeats. When referingIds is given, each object is paired with the id read from the last
	 * column of its row. Errors are queued on tresosDB, and the set gathered so far is returned.
	 */
	public static LinkedHashSet<INonqueuedSenderComSpec> dbClassLoadNonqueuedSenderComSpec(
		final TresosDB tresosDB,
		final PreparedStatement statement,
		final List<String> attributes,
		final boolean recurse,
		final List<Pair<Long,INonqueuedSenderComSpec>> referingIds
	) {
		final LinkedHashSet<INonqueuedSenderComSpec> classes = new LinkedHashSet<>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Running the query and reading the rows happen under the accessor lock; the recursive
			// dbLoadReferenced calls below run after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set, with the error queued.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referingIds is given, the last column of each row is taken as the id of the
				// referring owner; with five columns, for example, column 5 is read. When
				// referingIds is null, columns stays -1 and is never read.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final INonqueuedSenderComSpec o = dbClassLoadCreateClassNonqueuedSenderComSpec(
						tresosDB,
						result,
						attributes
					);
					// Rows with an unknown type or an unrelated type come back as null and are
					// skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// With recurse set, each instance loads its linked entities only after every row has
			// been read.
			if (recurse) {
				for (final INonqueuedSenderComSpec o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			// An SQLException while reading the rows is queued, and whatever was collected before
			// it is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns one result row into an instance: column 1 holds the id and column 2 the type string,
	 * which the factory maps to a class. An instance already in the cache is reused; otherwise one
	 * is built reflectively and registered in the cache. Reflective failures become
	 * IllegalStateException, while SQL errors are queued and give null.
	 */
	@SuppressWarnings("resource")
	private static INonqueuedSenderComSpec dbClassLoadCreateClassNonqueuedSenderComSpec(
		final TresosDB tresosDB,
		final ResultSet result,
		final List<String> attributes
	) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // The table holds several spec types, so a type that is unknown or does not implement
            // INonqueuedSenderComSpec yields null instead of an instance.
            if ((type == null) || (!INonqueuedSenderComSpec.class.isAssignableFrom(type))) {
				return null;
			}

			// The cache key is AbstractPPortComSpec.class plus the id, so every spec type in this
			// table shares one id space. A repeated load returns the same object and does not
			// overwrite its state in memory.
			INonqueuedSenderComSpec o = (INonqueuedSenderComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
			if (o == null) {
		        try {
					// No attribute list means the new object must query its own row; with a list,
					// it reads the current row of result.
					if (attributes == null) {
						final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
						o = (INonqueuedSenderComSpec)c.newInstance(tresosDB, id);
					} else {
						final Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (INonqueuedSenderComSpec)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new object is registered in the cache so later lookups by this id find
					// it instead of building a duplicate.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		        } catch (final Exception e) {
			        // Covers a missing constructor as well as any exception thrown inside it.
			        throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
		        }
			}
			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own select by m_dbId.
		return dbLoad(null, null);
	}

		/**
		 * Reads the three scalar attributes from a row, or from its own select when result or
		 * attributes is null. Each value sits at its list position plus 3, because columns 1 and 2
		 * hold the id and the type. For example, "dataUpdatePeriod" at position 2 is read from
		 * column 5. Returns false when no row is found, when the type does not match or on SQL
		 * errors; those errors are queued, not thrown.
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
			boolean ownQuery = false;
			// The caller's row is used only when both the row and the list are given; if either is
			// missing, a fresh select runs.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("NonqueuedSenderComSpec_selectClassSingleAttributes");
		        final String[] attrs = {
		        	"handleOutOfRange", 
		        	"usesEndToEndProtection", 
		        	"dataUpdatePeriod"
		        };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"NonqueuedSenderComSpec_selectClassSingleAttributes",
							accessor.createSelectRowById(
								 "SWC2_PPortComSpec", 
								 "ID",
								 "PPortComSpec_Type", 
								 attrs
							)
						);
					}
					// The list that built the select replaces attributes, so the column offsets
					// below match the columns that were actually selected.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for m_dbId gives false without queuing an error.
					if (result == null || !result.next()) {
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
				final String discriminator = result.getString(2);
				// A row that belongs to another spec type queues INVALID_TYPE and returns false,
				// leaving the fields unchanged.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns at once, so a save reached from the
				// setters below does nothing. The finally block clears it on every path.
				m_dbLoop = true;
					// With the own-query list, "handleOutOfRange" is at position 0, so it is read
					// from column 3.
					int idx = attributes.indexOf("handleOutOfRange") + 3;
					// A column whose metadata type is NULL marks the attribute invalid instead of
					// reading a value.
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						// valueOf needs the stored text to match a constant name exactly; any
						// other text throws IllegalArgumentException, which this method does not
						// catch.
						setHandleOutOfRange(HandleOutOfRangeEnum.valueOf(result.getString(idx)));
					} else {
						setHandleOutOfRangeInvalid();
					}
					idx = attributes.indexOf("usesEndToEndProtection") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setUsesEndToEndProtection(result.getBoolean(idx));
					} else {
						setUsesEndToEndProtectionInvalid();
					}
					idx = attributes.indexOf("dataUpdatePeriod") + 3;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setDataUpdatePeriod(result.getDouble(idx));
					} else {
						setDataUpdatePeriodInvalid();
					}
				// Only a result set this method opened is closed; a row passed in by a caller
				// stays open for that caller's loop.
				if (ownQuery) {
					result.close();
				}
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// In-memory custom attributes are cleared after every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadAbstractProvidedPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadTransmissionAcknowledge(false);
		dbLoadNetworkRepresentation(false);
		dbLoadCompositeNetworkRepresentation(false);
		dbLoadTransmissionProps(false);
		dbLoadInitValue(false);
		dbLoadDataFilter(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An object that was never saved or is detached is left alone; otherwise its row and its
		// links are written to its own database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		// Saves the row and its links into the given database, or into the current one when
		// tresosDB is null.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

		@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// Skips saving while dbLoad is writing fields, so loading does not write back.
		if (m_dbLoop) {
			return;
		}
		// A stored object cannot be moved into a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A stored object saved with an explicit database and anything other than associations
		// alone is already complete, so nothing is written. dbSetInitValue and dbSetDataFilter
		// depend on this when they save a child.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument reuses the current database; a non-null one attaches this object to it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must live in the same database; a parent in no database also fails unless
		// tresosDB is null.
		final IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether a transaction was already running, so that only a transaction opened
		// here is committed or rolled back.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Links can only be written for a row that exists.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
				dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionProps(DB_SAVE_ASSOCIATIONS);
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
				dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path for an object that has no row yet.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NonqueuedSenderComSpec_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"NonqueuedSenderComSpec_insertSingleAttributes",
							accessor.createInsertRow(
								 "SWC2_PPortComSpec", 
								 "PPortComSpec_Type",
								 new String[] {
								 	"handleOutOfRange", 
								 	"usesEndToEndProtection", 
								 	"dataUpdatePeriod"
								 }
							)
						);
					}

					// Parameter 1 is the type string; parameters 2 to 4 follow the column order
					// above. An invalid attribute is bound as SQL NULL with the matching JDBC
					// type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isHandleOutOfRangeValid()) {
						insertSingleAttributes.setString(2, getHandleOutOfRange().toString());
					} else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUsesEndToEndProtectionValid()) {
						insertSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
					} else {
						insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
					}
					if (isDataUpdatePeriodValid()) {
						insertSingleAttributes.setDouble(4, getDataUpdatePeriod());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
					}
					// Any row count other than 1 queues an error and returns before the commit, so
					// the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be known before the custom attributes, the cache entry and
					// the children are saved, because the children store it as their owner id.
					m_dbId = accessor.queryId();
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry are written only once the id exists.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// First pass: every child is saved as an entity, so all child rows exist before
				// any link pass runs. The port prototype and dataElement links are written only in
				// the second pass.
				dbSaveTransmissionAcknowledge(DB_SAVE_ENTITY);
				dbSaveNetworkRepresentation(DB_SAVE_ENTITY);
				dbSaveCompositeNetworkRepresentation(DB_SAVE_ENTITY);
				dbSaveTransmissionProps(DB_SAVE_ENTITY);
				dbSaveInitValue(DB_SAVE_ENTITY);
				dbSaveDataFilter(DB_SAVE_ENTITY);
				// With the default DB_SAVE_BOTH, the links of every child and reference are
				// written in a second pass.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
					dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
					dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
					dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
					dbSaveTransmissionProps(DB_SAVE_ASSOCIATIONS);
					dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update path for a stored object; its links are not touched here.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NonqueuedSenderComSpec_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"NonqueuedSenderComSpec_updateSingleAttributes",
							accessor.createUpdateRow(
								 "SWC2_PPortComSpec", 
								 "ID",
								 "PPortComSpec_Type",
								 new String[] {
								 	"handleOutOfRange", 
								 	"usesEndToEndProtection", 
								 	"dataUpdatePeriod"
								 }

							)
						);
					}

					// Uses the same binding as the insert, plus the row id at parameter 5.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isHandleOutOfRangeValid()) {
						updateSingleAttributes.setString(2, getHandleOutOfRange().toString());
					} else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUsesEndToEndProtectionValid()) {
						updateSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
					} else {
						updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
					}
					if (isDataUpdatePeriodValid()) {
						updateSingleAttributes.setDouble(4, getDataUpdatePeriod());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
					}

					updateSingleAttributes.setLong(5, m_dbId);
					// A count other than one queues an error and returns, so the finally block
					// rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PPortComSpec"));
						return;
					}
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction this call opened; an outer transaction is left to its
			// owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction this call opened that is still open, after an early return or an
			// SQLException, is rolled back here. For example, an insert that affects 0 rows
			// returns early and ends here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Owned children are unset first, then the dataElement reference, and the parent link
		// last.
		unsetAllTransmissionAcknowledge();
		unsetAllNetworkRepresentation();
		unsetAllCompositeNetworkRepresentation();
		unsetAllTransmissionProps();
		unsetAllInitValue();
		unsetAllDataFilter();
		unsetAllDataElement();
		unsetAllAbstractProvidedPortPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NonqueuedSenderComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"NonqueuedSenderComSpec_removeSingleAttributes",
						accessor.deleteRowById(
							 "SWC2_PPortComSpec",
							 "ID"
						)
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked.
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After these steps, dbIsPersistent is false and m_dbId is -1, so dbSave() does nothing
		// until the object is saved into a database again.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory instance, whatever database this object is in.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Held in memory, and for a stored object filled by dbLoadInitValue; null means no init value.
	 * dataFilter below follows the same rules.
	 */
	private IValueSpecification m_initValue = null;
	private IDataFilter m_dataFilter = null;


	/**
	 * Protected wrapper around setInitValue.
	 */
	protected void setInitValue_(final IValueSpecification initValue) {
		setInitValue(initValue);
	}
	/**
	 * Loads first, then returns the child cast to AbstractValueSpecification.
	 */
	protected AbstractValueSpecification getInitValue_() {
		dbLoadInitValue(false);
		return (AbstractValueSpecification)m_initValue;
	}

	@Override
	public void setInitValue(final IValueSpecification initValue) throws TresosDBException {
		dbLoadInitValue(false);
		if (m_initValue == initValue) {
			return;
		}
		checkSetInitValue(initValue);
		// This branch always has a current child, because null == null already returned above.
		if (initValue == null) {
			((AbstractValueSpecification)m_initValue).nonRecursiveSetNonqueuedSenderComSpec(null);
		} else {
			((AbstractValueSpecification)initValue).nonRecursiveSetNonqueuedSenderComSpec(this);
		}
	}

	/**
	 * Assigns the field and, for a non-null value on a stored object, writes the owner link into
	 * the child's row. Clearing to null writes nothing to the database here.
	 */
	public void nonRecursiveSetInitValue(final IValueSpecification initValue) throws TresosDBException {
		dbLoadInitValue(false);
		if (m_initValue == initValue) {
			return;
		}
		m_initValue = initValue;
		if (m_initValue != null) {
			dbSetInitValue(m_initValue);
		}
	}

	/**
	 * Rejects a stored value that has no parent (a root entity) and a value that lives in a
	 * different database. A null value passes unchecked.
	 */
	private void checkSetInitValue(final IValueSpecification initValue) throws TresosDBException {
		if (initValue == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity)initValue).modelGetParent();
		if (initValue.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Clears the init value through setInitValue, as dbDelete does before removing the row.
	 */
	protected void unsetAllInitValue() throws TresosDBException {
		setInitValue(null);
	}

	@Override
	public IValueSpecification getInitValue() throws TresosDBException {
		dbLoadInitValue(false);
		return m_initValue;
	}

	@Override
	public IValueSpecification getValidInitValue() throws TresosDBException {
		if (!isInitValueValid()) {
			throw newInvalidQueryException("InitValue");
		}

		return getInitValue();
	}

	@Override
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false);
		return m_initValue != null;
	}

	@Override
	public boolean isInitValueOptional() {
		return true;
	}

	/**
	 * Uses DB_SAVE_BOTH, so a child that was not yet stored gets both its row and its links.
	 */
	private void dbSetInitValue(final IValueSpecification initValue) throws TresosDBException {
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * Does nothing unless this object is stored. A child without a row is saved first; during a
	 * links-only pass the child is saved again with DB_SAVE_ASSOCIATIONS. Then this object's id is
	 * written into the child's owner column. For example, owner 7 and child 42 give parameter 1 =
	 * 7 (new value) and parameter 2 = 42 (row id).
	 */
	private void dbSetInitValue(final IValueSpecification initValue, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!initValue.dbIsPersistent()) {
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				}
				// The child's id is read only after the save above, because a new child gets its
				// id from that save.
				final long otherId = initValue.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("NonqueuedSenderComSpec_dbSetInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"NonqueuedSenderComSpec_dbSetInitValue",
							accessor.createUpdateRow(
								 "CMN2_ValueSpecification",
								 "ID",
								 null,
								 new String[] {
								 	"ValueSpecification_NonqueuedSenderComSpec_ID"
								 }
							)
						);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the init values of every instance of this type in one query, not just this one. Each
	 * (owner id, value) pair found is assigned to the owner's field through the cache. Slot 12 in
	 * the cache marks this as done, and recurse=true forces it to run again.
	 */
	protected void dbLoadInitValue(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 12 is the flag this type uses for initValue; dataFilter uses 13.
				if (recurse || !cache.isLoaded(dbGetType(), 12)) {
					// The same list builds the select and tells the loader where each column sits,
					// so both must keep this order. It lists columns of several value
					// specification types.
					final List<String> dbLoadAttributesInitValue = Arrays.asList(
						"shortLabel", 
						"category", 
						"intendedPartialInitializationCount", 
						"value_Numerical", 
						"value_VerbatimString", 
						"category", 
						"maxSizeToFill", 
						"rule", 
						"defaultPattern"
					);
					PreparedStatement query = accessor.getPreparedStatement("NonqueuedSenderComSpec_dbLoadInitValue");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"NonqueuedSenderComSpec_dbLoadInitValue",
								accessor.createSelectRow(
									 "CMN2_ValueSpecification",
									 "ID",
									 "ValueSpecification_Type",
									 "ValueSpecification_NonqueuedSenderComSpec_ID",
									 dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])
								)
							);
						}
						final List<Pair<Long,IValueSpecification>> referencedIds = new ArrayList<>();
						// Fills referencedIds with pairs of (id from the owner column, loaded
						// value), where the owner column is the last one selected.
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(
							m_tresosDB,
							query,
							dbLoadAttributesInitValue,
							recurse,
							referencedIds
						);

						// Reset first, so this object ends with null when no row points to it.
						m_initValue = null;
						// Ensures that the full load of every instance of this type runs at most
						// once per call, however many owners are missing.
						boolean isDbClassLoadNonqueuedSenderComSpec = false;
						for (final Pair<Long,IValueSpecification> referencedId : referencedIds) {
							final long id = referencedId.getFirst().longValue();
							// An owner missing from the cache triggers a load of every instance of
							// this type, which registers them, and then the lookup is retried.
							INonqueuedSenderComSpec other = (INonqueuedSenderComSpec)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadNonqueuedSenderComSpec) {
								dbClassLoadNonqueuedSenderComSpec(m_tresosDB, false);
								isDbClassLoadNonqueuedSenderComSpec = true;
								other = (INonqueuedSenderComSpec)cache.getEntity(dbGetType(), id);
							}
							// Ids that still match no instance of this class are skipped.
							if (other instanceof NonqueuedSenderComSpec) {
								((NonqueuedSenderComSpec)other).m_initValue = referencedId.getLast();
							}
						}
						// Set only after the whole loop succeeds; an error skips it, so the next
						// access tries the query again.
						cache.setLoaded(dbGetType(), 12);
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Used by dbSave for both passes; an absent child is skipped.
	 */
	protected void dbSaveInitValue(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_initValue != null) {
			dbSetInitValue(m_initValue, ref);
		}
	}

	/**
	 * Protected wrapper around setDataFilter.
	 */
	protected void setDataFilter_(final IDataFilter dataFilter) {
		setDataFilter(dataFilter);
	}
	/**
	 * Loads first, then returns the child cast to DataFilter.
	 */
	protected DataFilter getDataFilter_() {
		dbLoadDataFilter(false);
		return (DataFilter)m_dataFilter;
	}

	@Override
	public void setDataFilter(final IDataFilter dataFilter) throws TresosDBException {
		dbLoadDataFilter(false);
		if (m_dataFilter == dataFilter) {
			return;
		}
		checkSetDataFilter(dataFilter);
		if (dataFilter == null) {
			((DataFilter)m_dataFilter).nonRecursiveSetNonqueuedSenderComSpec(null);
		} else {
			((DataFilter)dataFilter).nonRecursiveSetNonqueuedSenderComSpec(this);
		}
	}

	/**
	 * Assigns the field and, for a non-null filter on a stored object, writes this id into the
	 * filter's owner column. Clearing writes nothing.
	 */
	public void nonRecursiveSetDataFilter(final IDataFilter dataFilter) throws TresosDBException {
		dbLoadDataFilter(false);
		if (m_dataFilter == dataFilter) {
			return;
		}
		m_dataFilter = dataFilter;
		if (m_dataFilter != null) {
			dbSetDataFilter(m_dataFilter);
		}
	}

	/**
	 * Same checks as checkSetInitValue: no stored root entity and no filter from a different
	 * database.
	 */
	private void checkSetDataFilter(final IDataFilter dataFilter) throws TresosDBException {
		if (dataFilter == null) {
			return;
		}
		final IClassEntity parent = ((IClassEntity)dataFilter).modelGetParent();
		if (dataFilter.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && dataFilter.dbGetTresosDB() != null && dbGetTresosDB() != dataFilter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to unlink the filter.
	 */
	protected void unsetAllDataFilter() throws TresosDBException {
		setDataFilter(null);
	}

	@Override
	public IDataFilter getDataFilter() throws TresosDBException {
		// Loads lazily before reading the field.
		dbLoadDataFilter(false);
		return m_dataFilter;
	}

	@Override
	public IDataFilter getValidDataFilter() throws TresosDBException {
		// Throws instead of returning null when no filter is present.
		if (!isDataFilterValid()) {
			throw newInvalidQueryException("DataFilter");
		}

		return getDataFilter();
	}

	@Override
	public boolean isDataFilterValid() throws TresosDBException {
		// True only when a filter is present after the lazy load.
		dbLoadDataFilter(false);
		return m_dataFilter != null;
	}

	@Override
	public boolean isDataFilterOptional() {
		return true;
	}

	private void dbSetDataFilter(final IDataFilter dataFilter) throws TresosDBException {
		// Defaults to DB_SAVE_BOTH, so a new filter is fully saved.
		dbSetDataFilter(dataFilter, DB_SAVE_BOTH);
	}

	/**
	 * Saves the filter first if it has no row, or again during a links-only pass, then stores this
	 * id in the DataFilter_NonqueuedSenderComSpec_ID column of the filter's row.
	 */
	private void dbSetDataFilter(final IDataFilter dataFilter, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dataFilter.dbIsPersistent()) {
					((IPersistentEntity)dataFilter).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataFilter).dbSave(m_tresosDB, ref);
				}
				// Read after the save, because a new filter gets its id there.
				final long otherId = dataFilter.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("NonqueuedSenderComSpec_dbSetDataFilter");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"NonqueuedSenderComSpec_dbSetDataFilter",
							accessor.createUpdateRow(
								 "CMN2_DataFilter",
								 "ID",
								 null,
								 new String[] {
								 	"DataFilter_NonqueuedSenderComSpec_ID"
								 }
							)
						);
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the data filters of all instances of this type in one query, under cache slot 13, and
	 * assigns each to its owner, loading all owners once if one is missing from the cache.
	 */
	protected void dbLoadDataFilter(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 13)) {
					final List<String> dbLoadAttributesDataFilter = Arrays.asList(
						"dataFilterType", 
						"mask", 
						"min", 
						"period", 
						"x", 
						"offset", 
						"max"
					);
					PreparedStatement query = accessor.getPreparedStatement("NonqueuedSenderComSpec_dbLoadDataFilter");
					try {
						if (query == null) {
							// The type column argument is null, so rows are read without type
							// dispatch.
							query = accessor.createPreparedStatement(
								"NonqueuedSenderComSpec_dbLoadDataFilter",
								accessor.createSelectRow(
									 "CMN2_DataFilter",
									 "ID",
									 null,
									 "DataFilter_NonqueuedSenderComSpec_ID",
									 dbLoadAttributesDataFilter.toArray(new String[dbLoadAttributesDataFilter.size()])
								)
							);
						}
						final List<Pair<Long,IDataFilter>> referencedIds = new ArrayList<>();
						DataFilter.dbClassLoadDataFilter(
							m_tresosDB,
							query,
							dbLoadAttributesDataFilter,
							recurse,
							referencedIds
						);

						// Reset so that an owner with no filter row ends with null.
						m_dataFilter = null;
						boolean isDbClassLoadNonqueuedSenderComSpec = false;
						for (final Pair<Long,IDataFilter> referencedId : referencedIds) {
							final long id = referencedId.getFirst().longValue();
							INonqueuedSenderComSpec other = (INonqueuedSenderComSpec)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadNonqueuedSenderComSpec) {
								dbClassLoadNonqueuedSenderComSpec(m_tresosDB, false);
								isDbClassLoadNonqueuedSenderComSpec = true;
								other = (INonqueuedSenderComSpec)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof NonqueuedSenderComSpec) {
								((NonqueuedSenderComSpec)other).m_dataFilter = referencedId.getLast();
							}
						}
						// Set only after every pair has been assigned; an error leaves the flag
						// unset so the load runs again later.
						cache.setLoaded(dbGetType(), 13);
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Skipped when this object is not stored or has no filter.
	 */
	protected void dbSaveDataFilter(final int ref) throws TresosDBException {
		if (dbIsPersistent() && m_dataFilter != null) {
			dbSetDataFilter(m_dataFilter, ref);
		}
	}

	/**
	 * Static list of the four entity types accepted as parent types. modelGetParent here only
	 * consults the provided port prototype.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class, 
			IAUTOSAR.class, 
			IAbstractProvidedPortPrototype.class, 
			ISwComponentType.class
		});
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getAbstractProvidedPortPrototype();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Reflects the same single link as modelGetParent.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a blank, detached instance that is not in any database.
		return new NonqueuedSenderComSpec();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof ITransmissionAcknowledgementRequest && getTransmissionAcknowledge() == entity) {
			return "transmissionAcknowledge";
		}
		if (entity instanceof ISwDataDefProps && getNetworkRepresentation() == entity) {
			return "networkRepresentation";
		}
		if (entity instanceof ICompositeNetworkRepresentation && entity.modelGetParent() == this) {
			return "compositeNetworkRepresentation";
		}
		if (entity instanceof ITransmissionComSpecProps && getTransmissionProps() == entity) {
			return "transmissionProps";
		}
		if (entity instanceof IValueSpecification && getInitValue() == entity) {
			return "initValue";
		}
		if (entity instanceof IDataFilter && getDataFilter() == entity) {
			return "dataFilter";
		}

		return null;
	}

	/**
	 * Always true; the allowed names are fixed in modelGetChildNames.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"transmissionAcknowledge",
				"networkRepresentation",
				"compositeNetworkRepresentation",
				"transmissionProps",
				"initValue",
				"dataFilter"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<>();
		final IClassEntity transmissionAcknowledge = (IClassEntity)getTransmissionAcknowledge();
		if (transmissionAcknowledge != null) {
			results.add(transmissionAcknowledge);
		}
		final IClassEntity networkRepresentation = (IClassEntity)getNetworkRepresentation();
		if (networkRepresentation != null) {
			results.add(networkRepresentation);
		}
		results.addAll(getCompositeNetworkRepresentations_());
		final IClassEntity transmissionProps = (IClassEntity)getTransmissionProps();
		if (transmissionProps != null) {
			results.add(transmissionProps);
		}
		final IClassEntity initValue = (IClassEntity)getInitValue();
		if (initValue != null) {
			results.add(initValue);
		}
		final IClassEntity dataFilter = (IClassEntity)getDataFilter();
		if (dataFilter != null) {
			results.add(dataFilter);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "transmissionAcknowledge": {
				final IClassEntity transmissionAcknowledge = (IClassEntity)getTransmissionAcknowledge();
				if (transmissionAcknowledge != null) {
					results.add(transmissionAcknowledge);
				}
			} break;
			case "networkRepresentation": {
				final IClassEntity networkRepresentation = (IClassEntity)getNetworkRepresentation();
				if (networkRepresentation != null) {
					results.add(networkRepresentation);
				}
			} break;
			case "compositeNetworkRepresentation": {
				results.addAll(getCompositeNetworkRepresentations_());
			} break;
			case "transmissionProps": {
				final IClassEntity transmissionProps = (IClassEntity)getTransmissionProps();
				if (transmissionProps != null) {
					results.add(transmissionProps);
				}
			} break;
			case "initValue": {
				final IClassEntity initValue = (IClassEntity)getInitValue();
				if (initValue != null) {
					results.add(initValue);
				}
			} break;
			case "dataFilter": {
				final IClassEntity dataFilter = (IClassEntity)getDataFilter();
				if (dataFilter != null) {
					results.add(dataFilter);
				}
			} break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch (name) {
			case "transmissionAcknowledge": {
				if (!(child instanceof ITransmissionAcknowledgementRequest)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
				}
				setTransmissionAcknowledge((ITransmissionAcknowledgementRequest)child);
			} break;
			case "networkRepresentation": {
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				setNetworkRepresentation((ISwDataDefProps)child);
			} break;
			case "compositeNetworkRepresentation": {
				if (!(child instanceof ICompositeNetworkRepresentation)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
				}
				addCompositeNetworkRepresentation((ICompositeNetworkRepresentation)child);
			} break;
			case "transmissionProps": {
				if (!(child instanceof ITransmissionComSpecProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionComSpecProps.class.getSimpleName());
				}
				setTransmissionProps((ITransmissionComSpecProps)child);
			} break;
			case "initValue": {
				if (!(child instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				}
				setInitValue((IValueSpecification)child);
			} break;
			case "dataFilter": {
				if (!(child instanceof IDataFilter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
				}
				setDataFilter((IDataFilter)child);
			} break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
			case "transmissionAcknowledge": {
				if (!(child instanceof ITransmissionAcknowledgementRequest)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
				}
				setTransmissionAcknowledge(null);
			} break;
			case "networkRepresentation": {
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				setNetworkRepresentation(null);
			} break;
			case "compositeNetworkRepresentation": {
				if (!(child instanceof ICompositeNetworkRepresentation)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
				}
				removeCompositeNetworkRepresentation((ICompositeNetworkRepresentation)child);
			} break;
			case "transmissionProps": {
				if (!(child instanceof ITransmissionComSpecProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionComSpecProps.class.getSimpleName());
				}
				setTransmissionProps(null);
			} break;
			case "initValue": {
				if (!(child instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
				}
				setInitValue(null);
			} break;
			case "dataFilter": {
				if (!(child instanceof IDataFilter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
				}
				setDataFilter(null);
			} break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
			case "transmissionAcknowledge":
				return true;
			case "networkRepresentation":
				return true;
			case "compositeNetworkRepresentation":
				return false;
			case "transmissionProps":
				return true;
			case "initValue":
				return true;
			case "dataFilter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
			case "transmissionAcknowledge":
				return false;
			case "networkRepresentation":
				return false;
			case "compositeNetworkRepresentation":
				return false;
			case "transmissionProps":
				return false;
			case "initValue":
				return false;
			case "dataFilter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
			case "transmissionAcknowledge":
				return false;
			case "networkRepresentation":
				return false;
			case "compositeNetworkRepresentation":
				return false;
			case "transmissionProps":
				return false;
			case "initValue":
				return false;
			case "dataFilter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(final String name) {
		switch (name) {
			case "transmissionAcknowledge":
				return ITransmissionAcknowledgementRequest.class;
			case "networkRepresentation":
				return ISwDataDefProps.class;
			case "compositeNetworkRepresentation":
				return ICompositeNetworkRepresentation.class;
			case "transmissionProps":
				return ITransmissionComSpecProps.class;
			case "initValue":
				return IValueSpecification.class;
			case "dataFilter":
				return IDataFilter.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on first use; "dataElement" is the only reference name.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"dataElement"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Holds the dataElement reference, or is empty when it is not set.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<>();
		if (getDataElement() != null) {
			results.add((IClassEntity)getDataElement());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<>();
		switch (name) {
			case "dataElement":
				if (getDataElement() != null) {
					results.add((IClassEntity)getDataElement());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
			case "dataElement":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
			case "dataElement":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
			case "dataElement":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "dataElement":
				if (!(ref instanceof IAutosarDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				setDataElement((IAutosarDataPrototype)ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
			case "dataElement":
				if (!(ref instanceof IAutosarDataPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				}
				setDataElement(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
			case "dataElement":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily in modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(final String name) {
		switch (name) {
			case "dataElement":
				return IAutosarDataPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"handleOutOfRange",
				"usesEndToEndProtection",
				"dataUpdatePeriod"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<>();
		switch (name) {
			case "handleOutOfRange":
				if (isHandleOutOfRangeValid()) {
					results.add(getHandleOutOfRange());
				}
				break;
			case "usesEndToEndProtection":
				if (isUsesEndToEndProtectionValid()) {
					results.add(Boolean.valueOf(getUsesEndToEndProtection()));
				}
				break;
			case "dataUpdatePeriod":
				if (isDataUpdatePeriodValid()) {
					results.add(Double.valueOf(getDataUpdatePeriod()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions shift. For example, with handleOutOfRange
	 * invalid, the list holds the Boolean first and the Double second.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<>();
		if (isHandleOutOfRangeValid()) {
			results.add(getHandleOutOfRange());
		}
		if (isUsesEndToEndProtectionValid()) {
			results.add(Boolean.valueOf(getUsesEndToEndProtection()));
		}
		if (isDataUpdatePeriodValid()) {
			results.add(Double.valueOf(getDataUpdatePeriod()));
		}
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
			case "handleOutOfRange":
				setHandleOutOfRange((HandleOutOfRangeEnum)value);
				break;
			case "usesEndToEndProtection":
				setUsesEndToEndProtection(((Boolean)value).booleanValue());
				break;
			case "dataUpdatePeriod":
				setDataUpdatePeriod(((Double)value).doubleValue());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
			case "handleOutOfRange":
				setHandleOutOfRangeInvalid();
				break;
			case "usesEndToEndProtection":
				setUsesEndToEndProtectionInvalid();
				break;
			case "dataUpdatePeriod":
				setDataUpdatePeriodInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
			case "handleOutOfRange":
				return true;
			case "usesEndToEndProtection":
				return true;
			case "dataUpdatePeriod":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
			case "handleOutOfRange":
				return HandleOutOfRangeEnum.class;
			case "usesEndToEndProtection":
				return boolean.class;
			case "dataUpdatePeriod":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyNonqueuedSenderComSpec(this, status);
			if (recursive) {
				if (getInitValue() != null) {
					getInitValue().verify(verifier, true, status);
				}
				if (getDataFilter() != null) {
					getDataFilter().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec"));
		}
	}


	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NonqueuedSenderComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NonqueuedSenderComSpec", attributeName);
	}

}
