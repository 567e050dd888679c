/*
 * Maps one kind of sender port communication spec onto rows of the SWC_PPortComSpec table and
 * exposes it through the generic model API. The table holds more than one PPortComSpec kind, told
 * apart by the PPortComSpec_Type discriminator column. Static loaders run a prepared query, build
 * or reuse one instance per row through the accessor's entity cache, and can then load each
 * instance's references. Instances carry one optional boolean attribute and one optional initValue
 * reference stored as a foreign-key column, and most setters write to the database straight away
 * once the entity is persistent. The shared DatabaseAccessor is used both as the lock and as the
 * transaction owner.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Row-backed entity whose canInvalidate attribute and initValue reference are kept in step with
 * the database, and which also answers the reflective model queries for one child, two references
 * and one attribute.
 */
public class UnqueuedSenderComSpec extends AbstractSenderComSpec implements IPersistentEntity, IUnqueuedSenderComSpec, IConstants, IModelElementNames {
	/**
	 * Bit 1 set means canInvalidate holds a value; it starts set, so a new instance reports
	 * canInvalidate as valid with value false until setCanInvalidateInvalid clears the bit.
	 */
	private long m_validMask = 1L;

	public UnqueuedSenderComSpec() {
	}

	/**
	 * Returns the interface type rather than the runtime class, so callers see every instance
	 * under the IUnqueuedSenderComSpec model type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IUnqueuedSenderComSpec.class;
	}

	/**
	 * Discriminator value of this type, obtained from {@link TresosDBFactory}.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnqueuedSenderComSpec.class);

	/**
	 * Fetches its own row by id through dbLoad(), throwing TresosDBException if the id is negative
	 * or tresosDB is null; this (TresosDB, long) signature is the one the row loader looks up by
	 * reflection when no attribute list is given.
	 */
	@Deprecated
	public UnqueuedSenderComSpec(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads attribute values from the row the caller's ResultSet is already positioned on, so no
	 * extra query is run; the attribute list gives the column order, which must match how the
	 * caller built its select.
	 */
	@Deprecated
	public UnqueuedSenderComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so reattaching to the same TresosDB has no
	 * effect in the superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all UnqueuedSenderComSpec from database.
	 *
	 * @param tresosDB
	 *            reference to TresosDB
	 * @param recurse
	 *            true => all referenced entities will be loaded
	 * @throws TresosDBException
	 */
	@SuppressWarnings({ "unchecked" })
	static public LinkedHashSet<IUnqueuedSenderComSpec> dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The select statement is cached in the accessor under a fixed key and built only on the
		// first call; it selects ids and discriminators with no attribute columns, so each row is
		// then loaded through the two-argument constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("UnqueuedSenderComSpec_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("UnqueuedSenderComSpec_selectIds",
					accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		}
		return UnqueuedSenderComSpec.dbClassLoadUnqueuedSenderComSpec(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads UnqueuedSenderComSpec with passed id.
	 *
	 * @param tresosDB
	 *            reference to TresosDB
	 * @param id
	 *            id of UnqueuedSenderComSpec you want to load
	 * @param recurse
	 *            true => all referenced entities will be loaded
	 * @throws TresosDBException
	 */
	public static IUnqueuedSenderComSpec dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This overload builds its statement on every call instead of looking it up first, and
		// binds the id as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("UnqueuedSenderComSpec_selectClassById",
				accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IUnqueuedSenderComSpec> loadedClasses = UnqueuedSenderComSpec.dbClassLoadUnqueuedSenderComSpec(tresosDB, selectClassById, null,
				recurse);

		// At most one row can match an id, so the first element is returned; an empty set, such as
		// when the row has another discriminator, gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all UnqueuedSenderComSpec matching {@link PreparedStatement}.
	 *
	 * @param tresosDB
	 *            reference to TresosDB
	 * @param statement
	 *            prepared Statement which will return IDs
	 * @param recurse
	 *            true => all referenced entities will be loaded
	 * @return List of loaded UnqueuedSenderComSpec
	 */
	public static LinkedHashSet<IUnqueuedSenderComSpec> dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// The cast picks the five-argument overload with no referring-id list, so the extra key
		// column is not read.
		return UnqueuedSenderComSpec.dbClassLoadUnqueuedSenderComSpec(tresosDB, statement, attributes, recurse, (List<Pair<Long, IUnqueuedSenderComSpec>>) null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into an entity; query or SQL
	 * failures are queued on tresosDB rather than thrown, and whatever was loaded so far is
	 * returned. When referingIds is given, the statement's last column must hold the id of the
	 * referring row, and each loaded entity is paired with it.
	 */
	public static LinkedHashSet<IUnqueuedSenderComSpec> dbClassLoadUnqueuedSenderComSpec(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IUnqueuedSenderComSpec>> referingIds) {

		LinkedHashSet<IUnqueuedSenderComSpec> classes = new LinkedHashSet<IUnqueuedSenderComSpec>();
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
					return classes;
				}

				// The column count is read only when referring ids are collected, because the
				// referring id sits in the last column; for a three-column row, getLong(3)
				// supplies the pair's key.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					// Returns null for rows whose discriminator does not map to this interface, so
					// one statement over the shared table can skip other comspec kinds.
					IUnqueuedSenderComSpec o = UnqueuedSenderComSpec.dbClassLoadCreateClassUnqueuedSenderComSpec(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IUnqueuedSenderComSpec>(new Long(result.getLong(columns)), o));
					}
				}
				// Only closed on the normal path; the early returns above leave nothing open,
				// since they happen before any result exists.
				result.close();
			}

			// References are loaded after the lock block has ended, so all rows are built before
			// any entity runs its own reference queries.
			if (recurse) {
				for (IUnqueuedSenderComSpec o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	private static IUnqueuedSenderComSpec dbClassLoadCreateClassUnqueuedSenderComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Row layout expected here: column 1 is the id and column 2 the discriminator, with
			// any attribute columns following from column 3.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom lets a discriminator that maps to a subtype through; the subtype's
			// own constructor is then invoked reflectively.
			if (type == null || !IUnqueuedSenderComSpec.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache key is the shared base class, so an id loaded earlier as any PPortComSpec
			// kind is reused instead of being constructed twice.
			IUnqueuedSenderComSpec o = (IUnqueuedSenderComSpec) accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
			if (o == null) {
				try {
					// A null attribute list selects the (TresosDB, long) constructor, which
					// re-queries the row; otherwise the four-argument constructor reads the
					// current row directly.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IUnqueuedSenderComSpec) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IUnqueuedSenderComSpec) c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached before returning so later lookups by the same id,
					// including those from dbLoadInitValue, find this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including a missing constructor or an exception
					// thrown inside one, is rethrown unchecked with the cause attached.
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
	 * load class attributes from database.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return this.dbLoad(null, null);
	}


	/**
	 * Returns false with an error queued on any read failure or discriminator mismatch, and true
	 * once canInvalidate has been taken from the row. A caller that passes its own result keeps
	 * ownership of it: the result is not advanced or closed here.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// ID < 0 => not valid
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		// TresosDB == null => not valid
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			// if we don't already have a result and attribute list, we'll create our own select query
			boolean ownQuery = false;
			// If either argument is missing both are replaced, because the column index below
			// depends on the attribute list that built the query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("UnqueuedSenderComSpec_selectClassSingleAttributes");
				String[] attrs = { "canInvalidate" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("UnqueuedSenderComSpec_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", attrs));
					}
					// Replacing the list keeps the index arithmetic below consistent with the
					// attribute columns this statement returns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the result on the single row; no row for this id returns
					// false without queuing an error.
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
				String discriminator = result.getString(2);
				// An exact match with this class's discriminator is required, so a row of another
				// comspec kind is reported as INVALID_TYPE instead of being read into this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, the dbSave triggered by the setters below returns at
				// once, so loading does not write the same value back to the table.
				m_dbLoop = true;
				// Attribute columns start after id and discriminator; with the own-query list
				// {"canInvalidate"}, indexOf gives 0 and the value is read from column 3.
				int idx =  attributes.indexOf("canInvalidate") + 3;
				// A column typed NULL in the metadata marks the attribute as unset instead of
				// reading false from it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCanInvalidate(result.getBoolean(idx));
				} else {
					setCanInvalidateInvalid();
				}
				// Only a result created by this method is closed; a caller's result may still be
				// iterated for further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Clears the field used for custom attributes so values held before the load are
			// dropped.
			m_customAttributes = null;

			return true;
		}
	}


	/**
	 * Loads the four reference kinds with recurse false, so each is loaded at most once per type
	 * and then served from the cache markers.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Lade die Zielelemente.
		dbLoadPPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadTransmissionAcknowledge(false);
		dbLoadInitValue(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Saves only entities already attached and persistent; the null argument makes
		// dbSave(TresosDB, int) use m_tresosDB and skip its early return for existing rows, so
		// this path runs the row update.
		if (m_tresosDB != null && m_dbId >= 0) {
			this.dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Intended for first saves into a database; for an entity that already has an id, the
		// four-argument save returns without writing.
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bitmask: 1 saves this row, 2 saves the elements associated with it, 3 does both. A
	 * value with neither bit set is rejected. With refs == DB_SAVE_ASSOCIATIONS the entity must already be
	 * persistent.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad applies row values, turning setter-triggered saves into no-ops.
		if (m_dbLoop) {
			return;
		}

		// tresosDB != this.tresosDB && id >= 0 => not valid
		// Entity is already part of a TresosDB
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Rejects a mask with neither bit set; for example refs 0 fails here, while 1, 2 and 3
		// pass.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Eintrag schon vorhanden => nichts tun.
		// aber nur wenn nicht nur die Referenzen gespeichert werden sollen
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// An explicit database with an existing id means the entity is already stored there,
			// so only an associations-only save continues.
			return;
		}

		// wenn TresosDB nicht gesetzt => TresosDB setzen
		// andernfalls, nimm die gegebene TresosDB
		if (tresosDB == null) {
			// After this step tresosDB and m_tresosDB refer to the same database, so later error
			// queuing and the parent check use one instance.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent is the PPortPrototype reference; it must live in the same database before
		// this row may be written.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller already opened a transaction, so that this method commits and
		// rolls back only a transaction it began itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// downward => speichere nur Elemente die auf dieses Element zeigen
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs an id because associated rows point at this row.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
			} else {

				// speichere Element im SWC_PPortComSpec Tabelle
				if (m_dbId < 0) {
					// Insert path for a new entity: the row is written first, and only after it
					// has an id can references and associations be stored.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnqueuedSenderComSpec_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("UnqueuedSenderComSpec_insertSingleAttributes",
									accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type", new String[] { "canInvalidate" }));
						}
						// Parameter 1 is the discriminator and parameter 2 canInvalidate, stored
						// as SQL NULL when the valid bit is clear.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCanInvalidateValid()) {
							insertSingleAttributes.setBoolean(2, getCanInvalidate());
						} else {
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						// Any row count other than 1 queues an error and returns; since commit is
						// skipped, the finally block rolls back a transaction this method started.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is fetched right after the insert; from here on
						// dbIsPersistent-style checks treat the entity as stored.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry need the id, so they follow the
					// insert.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Speichere referenziertes Element
					dbSaveTransmissionAcknowledge(DB_SAVE_ENTITY);

					// Speichere die Elemente die mit diesem Element assoziiert sind.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Runs only when refs includes the associations bit, that is refs 3 here,
						// since refs 2 took the branch above.
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
						dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					}
				} else {

					// aktualisiere Element in der SWC_PPortComSpec Tabelle
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnqueuedSenderComSpec_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("UnqueuedSenderComSpec_updateSingleAttributes", accessor
									.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", new String[] { "canInvalidate" }));
						}
						// Update path for an existing row; parameter 3 binds the id in the WHERE
						// clause after the discriminator and canInvalidate values.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCanInvalidateValid()) {
							updateSingleAttributes.setBoolean(2, getCanInvalidate());
						} else {
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						// A row count other than 1, such as 0 when the row was removed elsewhere,
						// queues an error and the transaction started here is rolled back.
						updateSingleAttributes.setLong(3, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec"));
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Committed only when this call opened the transaction; a caller's open transaction is
			// left for the caller to finish.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// If the commit above was not reached because of an early return or exception, a
			// transaction opened here is still active and is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {

		// nur möglich wenn diese Klasse persistent ist
		if (!dbIsPersistent()) {
			// A transient entity has no row, so there is nothing to remove.
			return;
		}

		// References are cleared first so their foreign-key columns and linked entities are
		// released before the row is deleted; the parent reference is cleared last.
		this.unsetAllTransmissionAcknowledge();

		this.unsetAllDataElement();

		this.unsetAllInitValue();

		this.unsetAllPPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			// Checked again because clearing the parent can delete this entity as a side effect,
			// which would leave no row or database to use below.
			return;
		}
		// Custom attributes are removed before the row they belong to.
		this.dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnqueuedSenderComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("UnqueuedSenderComSpec_removeSingleAttributes",
							accessor.deleteRowById("SWC_PPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, and an error here is queued while the
				// commit below still runs.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit and rollback follow the same own-transaction rule as dbSave.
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

		// Runs whether or not the delete succeeded: the entity leaves the cache and becomes
		// transient with id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory instance rather than one tied to this entity's database.
		return TresosDBFactory.getInstance();
	}


	/**
	 * Holds the attribute value; whether it counts as set is tracked separately in bit 1 of
	 * m_validMask.
	 */
	protected boolean m_canInvalidate = false;

	@Override
	public synchronized void setCanInvalidate(boolean canInvalidate) throws TresosDBException {
		// Setting a value also marks it valid and saves immediately; on a transient entity the
		// save does nothing.
		m_canInvalidate = canInvalidate;
		m_validMask |= 1L;
		this.dbSave();
	}

	@Override
	public synchronized boolean getCanInvalidate() {
		return m_canInvalidate;
	}

	@Override
	public synchronized boolean isCanInvalidateValid() {
		// True while bit 1 is set, for example with the initial mask 1; setCanInvalidateInvalid
		// turns it to false.
		return (m_validMask & 1L) == 1L;
	}

	@Override
	public synchronized boolean isCanInvalidateOptional() {
		return true;
	}

	@Override
	public synchronized void setCanInvalidateInvalid() throws TresosDBException {
		// Clears only the valid bit and keeps the old value in m_canInvalidate; the save then
		// writes SQL NULL for the column.
		m_validMask &= ~1L;
		this.dbSave();
	}


	/**
	 * Loaded lazily: accessors call dbLoadInitValue first, which fills this field for every
	 * instance of the type in one query.
	 */
	private IValueSpecification m_initValue = null;

	/**
	 * Protected bridge to the public setter, which also writes the reference to the database.
	 */
	protected void setInitValue_(IValueSpecification initValue) {
		this.setInitValue(initValue);
	}

	/**
	 * Same load and stale-reference check as getInitValue, with the result cast to
	 * AbstractValueSpecification.
	 */
	protected AbstractValueSpecification getInitValue_() {
		dbLoadInitValue(false);
		this.checkInitValue();
		return (AbstractValueSpecification)m_initValue;
	}

	@Override
	public void setInitValue(IValueSpecification initValue) throws TresosDBException {
		// Loads the stored reference first, so the identity check below compares against what the
		// database holds rather than an unloaded null.
		dbLoadInitValue(false);

		// Setting the same object again is a no-op, which avoids clearing and rewriting the
		// column.
		if (m_initValue == initValue) {
			return;
		}

		// Throws before anything changes if the value belongs to another database.
		this.checkSetInitValue(initValue);

		// The old column value is cleared before the new one is written, which also resets
		// m_dbIsSetInitValue so the write below is not skipped.
		if (m_initValue != null) {
			this.dbUnsetInitValue(m_initValue);
		}

		m_initValue = initValue;

		if (m_initValue != null) {
			this.dbSetInitValue(m_initValue);
		}
	}

	/**
	 * Null always passes, and so does a value or owner that is not yet attached; only two
	 * different attached databases are rejected.
	 */
	private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
		if (initValue == null) {
			return;
		}

		if (this.dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && this.dbGetTresosDB() != initValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the initValue reference.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllInitValue() throws TresosDBException {
		// Called from dbDelete; it uses the normal setter, so the column is set to NULL while the
		// row still exists.
		this.setInitValue(null);
	}

	@Override
	public IValueSpecification getInitValue() throws TresosDBException {
		// The load step must run first, otherwise a persistent entity would report the field
		// before it was filled from the database.
		dbLoadInitValue(false);

		// May clear the reference and its column if the target has been deleted meanwhile, so this
		// getter can write to the database.
		this.checkInitValue();
		return m_initValue;
	}

	@Override
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false);

		this.checkInitValue();
		// Valid means a reference is present after the load and stale check; null counts as not
		// set.
		return m_initValue != null;
	}

	@Override
	public boolean isInitValueOptional() {
		return true;
	}

	/**
	 * Applies only to persistent owners; a transient entity keeps references to unsaved values so
	 * they can be stored later by dbSave.
	 */
	private void checkInitValue() throws TresosDBException {
		// if object is already persistent, drop the reference when its target is no longer persistent
		if (this.dbIsPersistent() && m_initValue != null) {

			// entity was deleted and removed => remove it from list
			if (!m_initValue.dbIsPersistent()) {
				// Clearing through the setter also writes NULL to the foreign-key column.
				this.setInitValue(null);
			}
		}
	}

	/**
	 * Convenience form used by setInitValue; the ref value is passed on but the two-argument form
	 * does not branch on it.
	 */
	private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
		this.dbSetInitValue(initValue, DB_SAVE_BOTH);
	}

	/**
	 * True while the foreign-key column is known to hold the current m_initValue id; it lets
	 * repeated saves skip the update.
	 */
	private boolean m_dbIsSetInitValue = false;

	/**
	 * Does nothing on a transient owner; the reference is written later when dbSave calls
	 * dbSaveInitValue after the insert.
	 */
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// referenziertes Objekt ist noch nicht gespeichert worden
				if (!initValue.dbIsPersistent()) {
					// A persistent owner cannot point at an unsaved value, because the column
					// needs the target's id.
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UnqueuedSenderComSpec", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
				}
				// Skipped when the column already holds this reference, as after dbLoadInitValue
				// or a previous successful write.
				if (!m_dbIsSetInitValue) {
					long otherId = initValue.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue",
									accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] { "UnqueuedSenderComSpec_InitValue_ID" }));
						}
						// Parameter 1 is the referenced value's id and parameter 2 this row's id
						// in the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						this.dbExecuteUpdate(query);

						// Only set after the update returns, so a failed update leaves the flag
						// false and a later save retries it.
						m_dbIsSetInitValue = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes SQL NULL only if the column is known to be set; the flag is then cleared even for
	 * transient owners.
	 */
	private void dbUnsetInitValue(IValueSpecification initValue) {
		if (this.dbIsPersistent() && m_dbIsSetInitValue) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("UnqueuedSenderComSpec_dbSetInitValue",
								accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[] { "UnqueuedSenderComSpec_InitValue_ID" }));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset unconditionally so the next dbSetInitValue always writes the new reference.
		m_dbIsSetInitValue = false;
	}

	/**
	 * Loads initValue for every instance of this type in one join query rather than per entity;
	 * recurse false skips the query once the type's load marker for this association is set.
	 */
	protected void dbLoadInitValue(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The same type and marker number are set after the loop below, so only the first
				// call per type queries unless recurse is true.
				if (!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}

				// Attribute list handed to the value loader so referenced values are built
				// straight from the joined rows instead of being re-queried one by one.
				List<String> dbLoadAttributesInitValue = Arrays.asList(new String[] { "category", "shortName", "uuid", "value", "value", "value", "value", "value", "value" });
				PreparedStatement query = accessor.getPreparedStatement("UnqueuedSenderComSpec_dbLoadInitValue");		
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("UnqueuedSenderComSpec_dbLoadInitValue",
								accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_PPortComSpec", "ID",
										"UnqueuedSenderComSpec_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
					}
					// Filled with pairs of owning comspec id and loaded value, taken from the
					// join's last column.
					List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);

					// This instance's field is cleared first so it ends up null if no row
					// references a value for it.
					m_initValue = null;
					boolean isDbClassLoadUnqueuedSenderComSpec = false;
					for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IUnqueuedSenderComSpec other = (IUnqueuedSenderComSpec) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers one bulk load of all instances
						// of this type; the flag prevents repeating that load for later misses.
						if (other == null && !isDbClassLoadUnqueuedSenderComSpec) {
							UnqueuedSenderComSpec.dbClassLoadUnqueuedSenderComSpec(m_tresosDB, false);
							isDbClassLoadUnqueuedSenderComSpec = true;
							other = (IUnqueuedSenderComSpec) cache.getEntity(dbGetType(), id);
						}
						// Each owner gets its value and a set flag, so later saves see the column
						// as already written.
						if (other instanceof UnqueuedSenderComSpec) {
							((UnqueuedSenderComSpec) other).m_initValue = referencedId.getLast();
							((UnqueuedSenderComSpec) other).m_dbIsSetInitValue = true;
						}
					}
					// Marked loaded even when no rows came back, so an empty association is not
					// queried again.
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called from dbSave with association or entity bits; a null reference writes nothing and
	 * leaves the column as it is.
	 */
	protected void dbSaveInitValue(int ref) throws TresosDBException {

		// save value only if this element is persistent and m_initValue != null
		// otherwise nothing need to be done
		if (this.dbIsPersistent() && m_initValue != null) {
			dbSetInitValue(m_initValue, ref);
		}
	}


	/**
	 * Built lazily on the first modelGetReferenceNames call and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	// Possible parent types of this entity.
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible container types, while modelGetParent below reports only the
		// PPortPrototype reference.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class);
	}

	/**
	 * The parent is taken from the PPortPrototype reference, so an entity without one has no
	 * parent and dbSave skips the same-database parent check.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getPPortPrototype();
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
		return new UnqueuedSenderComSpec();
	}

	/**
	 * Only the current transmissionAcknowledge object gets a name; any other entity, including an
	 * unrelated request, returns null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ITransmissionAcknowledgementRequest && getTransmissionAcknowledge() == entity) {
			return "transmissionAcknowledge";
		}
		return null;
	}


	/**
	 * True because this type contains the single transmissionAcknowledge child.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Cached once, unmodifiable, and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "transmissionAcknowledge" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Returns a new list with zero or one element, depending on whether transmissionAcknowledge is
	 * set.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity transmissionAcknowledge = (IClassEntity)getTransmissionAcknowledge();
		if (transmissionAcknowledge != null) {
			results.add(transmissionAcknowledge);
		}
		return results;
	}

	/**
	 * Each name-based model method accepts only the names listed by its names method and throws
	 * TresosDBException with CODE_INVALID_TYPE for any other.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "transmissionAcknowledge":
			IClassEntity transmissionAcknowledge = (IClassEntity)getTransmissionAcknowledge();
			if (transmissionAcknowledge != null) {
				results.add(transmissionAcknowledge);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adding the child replaces any existing one, since the containment holds a single value.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "transmissionAcknowledge":
			if (child instanceof ITransmissionAcknowledgementRequest) {
				setTransmissionAcknowledge((ITransmissionAcknowledgementRequest) child);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The passed child is only type-checked; whatever request is currently set is cleared, even if
	 * it is a different object.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "transmissionAcknowledge":
			if (child instanceof ITransmissionAcknowledgementRequest) {
				setTransmissionAcknowledge(null);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The containment holds at most one value, so this returns true for its only name.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		boolean result;
		switch (name) {
		case "transmissionAcknowledge":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	/**
	 * Not splitable, and the next method reports it as unordered.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		boolean result;
		switch (name) {
		case "transmissionAcknowledge":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		boolean result;
		switch (name) {
		case "transmissionAcknowledge":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return result;
	}

	/**
	 * Always throws: the only containment is unordered and any other name is unknown.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "transmissionAcknowledge":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the interface type an added child must implement, matching the instanceof check in
	 * modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		Class<?> cl;
		switch (name) {
		case "transmissionAcknowledge":
			cl = ITransmissionAcknowledgementRequest.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return cl;
	}

	/**
	 * Names of the two non-containment references, built once and shared.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "dataElement", "initValue" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Calling getInitValue here may load the association and drop a stale reference, so this query
	 * can touch the database.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getDataElement() != null) {
			results.add((IClassEntity)this.getDataElement());
		}
		if (this.getInitValue() != null) {
			results.add((IClassEntity)this.getInitValue());
		}
		return results;
	}

	/**
	 * Returns zero or one element for either reference name.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "dataElement":
			if (this.getDataElement() != null) {
				results.add((IClassEntity)this.getDataElement());
			}
			break;
		case "initValue":
			if (this.getInitValue() != null) {
				results.add((IClassEntity)this.getInitValue());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Both references are not splitable and, in the next two methods, are marked AUTOSAR-original
	 * and unordered.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		boolean result;
		switch (name) {
		case "dataElement":
			result = false;
			break;
		case "initValue":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		boolean result;
		switch (name) {
		case "dataElement":
			result = true;
			break;
		case "initValue":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		boolean result;
		switch (name) {
		case "dataElement":
			result = false;
			break;
		case "initValue":
			result = false;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return result;
	}

	/**
	 * Always throws, because neither reference is ordered and every other name is unknown.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "dataElement":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "initValue":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Each setter is reached only after an instanceof check, so a wrong type throws before any
	 * change.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "dataElement":
			if (ref instanceof IDataElementPrototype) {
				setDataElement((IDataElementPrototype) ref);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			break;
		case "initValue":
			if (ref instanceof IValueSpecification) {
				setInitValue((IValueSpecification) ref);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * As with children, the passed object is only type-checked and the current reference is
	 * cleared regardless of identity.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "dataElement":
			if (ref instanceof IDataElementPrototype) {
				setDataElement(null);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			break;
		case "initValue":
			if (ref instanceof IValueSpecification) {
				setInitValue(null);
			} else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Both references hold at most one target.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		boolean result;
		switch (name) {
		case "dataElement":
			result = true;
			break;
		case "initValue":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		return result;
	}

	/**
	 * Built lazily on the first modelGetAttributeNames call.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the interface each reference target must implement, matching the checks in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		Class<?> cl;
		switch (name) {
		case "dataElement":
			cl = IDataElementPrototype.class;
			break;
		case "initValue":
			cl = IValueSpecification.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		return cl;
	}

	/**
	 * canInvalidate is the only attribute name, built once and shared.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "canInvalidate" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * An unset attribute yields an empty list instead of a default false value.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "canInvalidate":
			if (isCanInvalidateValid()) {
				results.add(getCanInvalidate());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Holds at most one value, the boxed canInvalidate, and only while it is marked valid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCanInvalidateValid()) {
			results.add(getCanInvalidate());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "canInvalidate":
			// The value is unboxed to boolean: a null value throws NullPointerException and a
			// non-Boolean object throws ClassCastException.
			setCanInvalidate((boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; removing the attribute clears its valid bit and saves NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "canInvalidate":
			setCanInvalidateInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * canInvalidate holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		boolean result;
		switch (name) {
		case "canInvalidate":
			result = true;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return result;
	}

	/**
	 * Reports the primitive type, which matches the unboxing cast used in modelAddAttribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		Class<?> cl;
		switch (name) {
		case "canInvalidate":
			cl = boolean.class;
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return cl;
	}

	/**
	 * Runs the inherited checks and then the type-specific check only for AbstractVerifier
	 * instances; for others, a missing or incompatible verifier is only reported through status,
	 * if status is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyUnqueuedSenderComSpec(this, status);
		} else {
			// A null verifier is reported as missing, any other non-AbstractVerifier as
			// incompatible, with the fully qualified class name as the subject.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.UnqueuedSenderComSpec"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.UnqueuedSenderComSpec"));
				}
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name, so all
	 * instances share one set.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnqueuedSenderComSpec");
	}

	/**
	 * Same registry key as above, narrowed to one attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnqueuedSenderComSpec", attributeName);
	}

}
