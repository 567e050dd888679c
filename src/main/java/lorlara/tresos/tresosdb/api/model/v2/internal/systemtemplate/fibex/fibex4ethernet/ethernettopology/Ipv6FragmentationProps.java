/*
 * Persists one record of six optional fragmentation settings (five long, one double) in the table
 * SYS2_Ipv6FragmentationProps and links it to a single Ipv6Props parent. Each setting has a bit in
 * a shared validity mask, and every setter or invalidator writes the whole row back through dbSave
 * once the entity has a database and id. The static loaders run a prepared statement, reuse
 * instances from the accessor's PersistentEntityCache, create missing ones and then load each
 * row's values through dbLoad. The parent link is not written by this class; dbLoadIpv6Props reads
 * it with one join query for all instances of the type and stores it directly into each cached
 * entity. Unsetting the parent deletes the row, so an entity exists in the database only while it
 * has a parent. The generic model methods expose the six settings by name; the entity has no
 * children or association references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity with no children and no association references; its only link is the Ipv6Props parent,
 * which the model methods treat as the model parent.
 */
@SuppressWarnings("unused")
public class Ipv6FragmentationProps extends AbstractARObject
		implements IPersistentEntity, IIpv6FragmentationProps, IConstants, IModelElementNames {

	/**
	 * One validity bit per setting: 0x01 reassembly buffer count, 0x02 reassembly buffer size,
	 * 0x04 reassembly segment count, 0x08 reassembly timeout, 0x10 tx fragment buffer count, 0x20
	 * tx fragment buffer size. Starting at zero makes every setting invalid until set or loaded,
	 * e.g. a mask of 0x09 means only the buffer count and the timeout hold values.
	 */
	private long m_validMask = 0;

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType below returns the implementation
		// class, which is the key used for every lookup in the persistent entity cache.
		return IIpv6FragmentationProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return Ipv6FragmentationProps.class;
	}

	/**
	 * The constructor
	 */
	public Ipv6FragmentationProps() {
		// Leaves the entity unbound; a later dbSave(TresosDB) takes the database, and the insert
		// there supplies the id.
		super();
	}

	@Deprecated
	public Ipv6FragmentationProps(TresosDB tresosDB, long id) {
		// Binds to an existing row and immediately runs dbLoad with its own query, so this throws
		// when the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public Ipv6FragmentationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the values from the row the caller has already positioned, using the caller's
		// attribute list to find the columns, without issuing a query of its own.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged keeps the superclass from repeating its
		// rebinding work on the frequent calls with the same database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IIpv6FragmentationProps> dbClassLoadIpv6FragmentationProps(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {

		// The statement that selects every ID is created once and then looked up by name on later
		// calls; since it passes no attribute list, each new entity loads its values with a
		// separate query in its constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Ipv6FragmentationProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Ipv6FragmentationProps_selectIds",
					accessor.createSelectIds("SYS2_Ipv6FragmentationProps", "ID", null, null));
		}
		return dbClassLoadIpv6FragmentationProps(tresosDB, selectIds, null, recurse);
	}

	public static IIpv6FragmentationProps dbClassLoadIpv6FragmentationProps(TresosDB tresosDB, long id,
			boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Selects a single row by ID; the row's values are then loaded by the constructor's own
		// query because no attribute list is passed on.
		PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv6FragmentationProps_selectClassById",
				accessor.createSelectRowById("SYS2_Ipv6FragmentationProps", "ID", null, null));

		try {
			// The ID is the only parameter of the by-id select; a binding failure is queued as a
			// select error and yields null rather than an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IIpv6FragmentationProps> loadedClasses = dbClassLoadIpv6FragmentationProps(tresosDB,
				selectClassById, null, recurse);
		// The set holds at most the one matching entity; an unknown id gives an empty set and
		// therefore null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IIpv6FragmentationProps> dbClassLoadIpv6FragmentationProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {

		// Same load without collecting referring ids.
		return dbClassLoadIpv6FragmentationProps(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IIpv6FragmentationProps> dbClassLoadIpv6FragmentationProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IIpv6FragmentationProps>> referingIds) {
		// A LinkedHashSet keeps result order and drops repeats, so a duplicate row that resolves
		// to the same cached instance is kept once.
		LinkedHashSet<IIpv6FragmentationProps> classes = new LinkedHashSet<IIpv6FragmentationProps>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor's monitor is held while the result set is open; dbLoad and
			// dbLoadIpv6Props take the same lock, and Java monitors are reentrant, so the
			// constructors called inside can query again.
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

				// When referring ids are wanted, the last column of each row carries the id of the
				// referring entity; with three columns, for example, it is read with getLong(3).
				// The column count is fetched once before the loop.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IIpv6FragmentationProps entity = dbClassLoadCreateClassIpv6FragmentationProps(tresosDB, result,
							attributes);
					if (entity == null) {
						// Rows whose entity could not be created, after their error was queued,
						// are skipped so the rest of the result still loads.
						continue;
					}
					classes.add(entity);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IIpv6FragmentationProps>(new Long(result.getLong(columns)),
								entity));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the lock block has closed the result set,
			// so their own queries do not run while this result set is open.
			if (recurse) {
				for (IIpv6FragmentationProps entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}

	private static IIpv6FragmentationProps dbClassLoadCreateClassIpv6FragmentationProps(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {

		try {
			// Column 1 of every statement passed here is the ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per id, so an entity that is already cached is returned
			// as it is and is not refreshed from this row.
			IIpv6FragmentationProps entity = (IIpv6FragmentationProps) accessor.getPersistentEntityCache()
					.getEntity(Ipv6FragmentationProps.class, id);
			if (entity == null) {
				// Without an attribute list the constructor issues its own select; with one, it
				// reads the values from the current row.
				if (attributes == null) {
					entity = new Ipv6FragmentationProps(tresosDB, id);
				} else {
					entity = new Ipv6FragmentationProps(tresosDB, id, result, attributes);
				}
				// Registering the new instance lets later loads and the parent resolution find
				// this same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}
			return entity;

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	};

	@Override
	public boolean dbLoad() throws TresosDBException {

		// Passing nulls makes dbLoad build and run its own select for this id.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

		// Both the id and the database must be set before loading; violations throw instead of
		// queueing an error.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either argument missing means the caller's row cannot be used, so the method runs
			// its own query and later closes the result it opened.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("Ipv6FragmentationProps_selectClassSingleAttributes");
				// The order of this array fixes the column order of the select: ID first, then
				// these six.
				String[] attrs = { "tcpIpIpReassemblyBufferCount", "tcpIpIpReassemblyBufferSize",
						"tcpIpIpReassemblySegmentCount", "tcpIpIpReassemblyTimeout", "tcpIpIpTxFragmentBufferCount",
						"tcpIpIpTxFragmentBufferSize" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("Ipv6FragmentationProps_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_Ipv6FragmentationProps", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves the current values and validity bits
					// untouched.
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
				// While this flag is set, the setters' dbSave calls return at once, so writing the
				// loaded values into the fields does not write them back to the database; the
				// finally block clears it again even on an SQL error.
				m_dbLoop = true;
				// first, query non reference attributes
				int idx;
				// Columns are 1-based with ID in column 1, so a setting's column is its position
				// in the attribute list plus 2, e.g. "tcpIpIpReassemblyTimeout" at position 3 is
				// read from column 5. A name missing from the list gives -1 and therefore column
				// 1.
				idx = attributes.indexOf("tcpIpIpReassemblyBufferCount") + 2;
				// A column whose metadata type is Types.NULL marks the setting invalid; any other
				// type is read as a long and sets the validity bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpIpReassemblyBufferCount(result.getLong(idx));
				} else {
					setTcpIpIpReassemblyBufferCountInvalid();
				}
				idx = attributes.indexOf("tcpIpIpReassemblyBufferSize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpIpReassemblyBufferSize(result.getLong(idx));
				} else {
					setTcpIpIpReassemblyBufferSizeInvalid();
				}
				idx = attributes.indexOf("tcpIpIpReassemblySegmentCount") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpIpReassemblySegmentCount(result.getLong(idx));
				} else {
					setTcpIpIpReassemblySegmentCountInvalid();
				}
				idx = attributes.indexOf("tcpIpIpReassemblyTimeout") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The timeout is the only setting read as a double.
					setTcpIpIpReassemblyTimeout(result.getDouble(idx));
				} else {
					setTcpIpIpReassemblyTimeoutInvalid();
				}
				idx = attributes.indexOf("tcpIpIpTxFragmentBufferCount") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpIpTxFragmentBufferCount(result.getLong(idx));
				} else {
					setTcpIpIpTxFragmentBufferCountInvalid();
				}
				idx = attributes.indexOf("tcpIpIpTxFragmentBufferSize") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTcpIpIpTxFragmentBufferSize(result.getLong(idx));
				} else {
					setTcpIpIpTxFragmentBufferSizeInvalid();
				}
				// Only a result set opened here is closed; a caller's result set stays open so the
				// caller can keep iterating it.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Clears any custom attribute state held from before the load, so it no longer
			// reflects an earlier state of the row.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Resolves the parent link without recursing into the parent's own references.
		dbLoadIpv6Props(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// An entity without a database or id only holds its values in memory, so the setters can
		// be used on it before it is saved.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its associations into the given database, binding the entity to
		// it when it is not yet persistent.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Inside dbLoad this suppresses the write-back caused by the setters.
		if (m_dbLoop)
			return;
		// A persistent entity cannot be moved by saving it into a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// At least one of the bits in DB_SAVE_BOTH must be given.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity already persistent that is handed a database has nothing to insert, so only an
		// associations-only save proceeds.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// With no database given, the bound one is used; otherwise the given one becomes the
		// entity's database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, when there is one, must live in the same database, otherwise the row would
		// be stored apart from its parent.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined rather than nested; only a transaction started here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// An associations-only save needs an existing row to refer to.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);
			} else {
				// No id yet: insert a new row and take the generated id.
				if (m_dbId < 0) { // save to db

					// insert basic attributes
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("Ipv6FragmentationProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"Ipv6FragmentationProps_insertSingleAttributes", accessor.createInsertRow(
											"SYS2_Ipv6FragmentationProps",
											null, new String[] { "tcpIpIpReassemblyBufferCount",
													"tcpIpIpReassemblyBufferSize", "tcpIpIpReassemblySegmentCount",
													"tcpIpIpReassemblyTimeout", "tcpIpIpTxFragmentBufferCount",
													"tcpIpIpTxFragmentBufferSize" }));
						}
						// Parameters 1 to 6 follow the column array above; an invalid setting is
						// stored as SQL NULL, typed INTEGER for the long settings and DOUBLE for
						// the timeout, which dbLoad later reads back as invalid.
						if (isTcpIpIpReassemblyBufferCountValid())
							insertSingleAttributes.setLong(1, getTcpIpIpReassemblyBufferCount());
						else
							insertSingleAttributes.setNull(1, Types.INTEGER);
						if (isTcpIpIpReassemblyBufferSizeValid())
							insertSingleAttributes.setLong(2, getTcpIpIpReassemblyBufferSize());
						else
							insertSingleAttributes.setNull(2, Types.INTEGER);
						if (isTcpIpIpReassemblySegmentCountValid())
							insertSingleAttributes.setLong(3, getTcpIpIpReassemblySegmentCount());
						else
							insertSingleAttributes.setNull(3, Types.INTEGER);
						if (isTcpIpIpReassemblyTimeoutValid())
							insertSingleAttributes.setDouble(4, getTcpIpIpReassemblyTimeout());
						else
							insertSingleAttributes.setNull(4, Types.DOUBLE);
						if (isTcpIpIpTxFragmentBufferCountValid())
							insertSingleAttributes.setLong(5, getTcpIpIpTxFragmentBufferCount());
						else
							insertSingleAttributes.setNull(5, Types.INTEGER);
						if (isTcpIpIpTxFragmentBufferSizeValid())
							insertSingleAttributes.setLong(6, getTcpIpIpTxFragmentBufferSize());
						else
							insertSingleAttributes.setNull(6, Types.INTEGER);
						// Anything other than one inserted row queues an error and returns before
						// commit, so the finally block rolls back a transaction started here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id of the inserted row becomes the entity's id, which makes later
						// setter calls run the update branch.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and cache registration follow the insert because both need
					// the new id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Associations are saved only when refs contains DB_SAVE_ASSOCIATIONS.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveIpv6Props(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// update

					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("Ipv6FragmentationProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"Ipv6FragmentationProps_updateSingleAttributes", accessor.createUpdateRow(
											"SYS2_Ipv6FragmentationProps", "ID", null,
											new String[] { "tcpIpIpReassemblyBufferCount", "tcpIpIpReassemblyBufferSize",
													"tcpIpIpReassemblySegmentCount", "tcpIpIpReassemblyTimeout",
													"tcpIpIpTxFragmentBufferCount", "tcpIpIpTxFragmentBufferSize" }));
						}
						// The update always writes all six settings, whichever one changed, so a
						// single setter call rewrites the full row.
						if (isTcpIpIpReassemblyBufferCountValid())
							updateSingleAttributes.setLong(1, getTcpIpIpReassemblyBufferCount());
						else
							updateSingleAttributes.setNull(1, Types.INTEGER);
						if (isTcpIpIpReassemblyBufferSizeValid())
							updateSingleAttributes.setLong(2, getTcpIpIpReassemblyBufferSize());
						else
							updateSingleAttributes.setNull(2, Types.INTEGER);
						if (isTcpIpIpReassemblySegmentCountValid())
							updateSingleAttributes.setLong(3, getTcpIpIpReassemblySegmentCount());
						else
							updateSingleAttributes.setNull(3, Types.INTEGER);
						if (isTcpIpIpReassemblyTimeoutValid())
							updateSingleAttributes.setDouble(4, getTcpIpIpReassemblyTimeout());
						else
							updateSingleAttributes.setNull(4, Types.DOUBLE);
						if (isTcpIpIpTxFragmentBufferCountValid())
							updateSingleAttributes.setLong(5, getTcpIpIpTxFragmentBufferCount());
						else
							updateSingleAttributes.setNull(5, Types.INTEGER);
						if (isTcpIpIpTxFragmentBufferSizeValid())
							updateSingleAttributes.setLong(6, getTcpIpIpTxFragmentBufferSize());
						else
							updateSingleAttributes.setNull(6, Types.INTEGER);
						// The row ID is parameter 7, after the six values.
						updateSingleAttributes.setLong(7, m_dbId);
						// Any count other than one row queues an error and returns before the
						// commit, leaving the rollback to the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Ipv6FragmentationProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Committing only a transaction begun here leaves an outer caller in control of its
			// own transaction.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Also catches the early returns inside the try, which skip the commit and would
			// otherwise leave a transaction started here open.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row to delete.
		if (!dbIsPersistent())
			return;
		// Unsetting a non-null parent runs dbDelete again through dbUnsetIpv6Props, which can
		// complete the whole delete before returning here.
		unsetAllIpv6Props();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// delete single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("Ipv6FragmentationProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"Ipv6FragmentationProps_removeSingleAttributes",
							accessor.deleteRowById("SYS2_Ipv6FragmentationProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failed statement only queues an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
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
		// Detaching happens after the transaction whatever its outcome: the entity leaves the
		// cache, loses its database and gets id -1, so a later dbSave needs a database again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// All entities share the one factory instance.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Parent link, held only in memory; dbLoadIpv6Props fills it from a join query and
	 * dbSetIpv6Props writes nothing for it.
	 */
	private IIpv6Props m_ipv6Props = null;

	/** TcpIpIpReassemblyBufferCount, Single */

	@Override
	public synchronized void setTcpIpIpReassemblyBufferCount(long tcpIpIpReassemblyBufferCount) throws TresosDBException {
		// Storing the value and setting bit 0x01 come before dbSave, so the saved row already sees
		// the new value as valid.
		m_tcpIpIpReassemblyBufferCount = tcpIpIpReassemblyBufferCount;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpIpReassemblyBufferCount() {
		return m_tcpIpIpReassemblyBufferCount;
	}

	protected long m_tcpIpIpReassemblyBufferCount;

	@Override
	public synchronized long getValidTcpIpIpReassemblyBufferCount() throws TresosDBException {
		// Reading through this accessor throws when bit 0x01 is clear, instead of returning the
		// leftover field value.
		if (!isTcpIpIpReassemblyBufferCountValid())
			throw newInvalidQueryException("TcpIpIpReassemblyBufferCount");
		return getTcpIpIpReassemblyBufferCount();
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblyBufferCountValid() {
		return (m_validMask & 0x01) == 0x01;
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblyBufferCountOptional() {
		// Every setting of this entity may be left unset.
		return true;
	}

	@Override
	public synchronized void setTcpIpIpReassemblyBufferCountInvalid() throws TresosDBException {
		// Clearing the bit keeps the old field value, which the plain getter still returns; the
		// next save writes NULL for it.
		m_validMask &= ~0x01;
		dbSave();
	}

	/** TcpIpIpReassemblyBufferSize, Single */

	@Override
	public synchronized void setTcpIpIpReassemblyBufferSize(long tcpIpIpReassemblyBufferSize)
			throws TresosDBException {
		// Same pattern as the buffer count, using bit 0x02.
		m_tcpIpIpReassemblyBufferSize = tcpIpIpReassemblyBufferSize;
		m_validMask |= 0x02;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpIpReassemblyBufferSize() {
		return m_tcpIpIpReassemblyBufferSize;
	}

	protected long m_tcpIpIpReassemblyBufferSize;

	@Override
	public synchronized long getValidTcpIpIpReassemblyBufferSize() throws TresosDBException {
		if (!isTcpIpIpReassemblyBufferSizeValid())
			throw newInvalidQueryException("TcpIpIpReassemblyBufferSize");
		return getTcpIpIpReassemblyBufferSize();
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblyBufferSizeValid() {
		return (m_validMask & 0x02) == 0x02;
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblyBufferSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpIpReassemblyBufferSizeInvalid() throws TresosDBException {
		// Clears bit 0x02 and saves, storing NULL for the buffer size.
		m_validMask &= ~0x02;
		dbSave();
	}

	/** TcpIpIpReassemblySegmentCount, Single */

	@Override
	public synchronized void setTcpIpIpReassemblySegmentCount(long tcpIpIpReassemblySegmentCount)
			throws TresosDBException {
		// Uses bit 0x04.
		m_tcpIpIpReassemblySegmentCount = tcpIpIpReassemblySegmentCount;
		m_validMask |= 0x04;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpIpReassemblySegmentCount() {
		return m_tcpIpIpReassemblySegmentCount;
	}

	protected long m_tcpIpIpReassemblySegmentCount;

	@Override
	public synchronized long getValidTcpIpIpReassemblySegmentCount() throws TresosDBException {
		if (!isTcpIpIpReassemblySegmentCountValid())
			throw newInvalidQueryException("TcpIpIpReassemblySegmentCount");
		return getTcpIpIpReassemblySegmentCount();
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblySegmentCountValid() {
		return (m_validMask & 0x04) == 0x04;
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblySegmentCountOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpIpReassemblySegmentCountInvalid() throws TresosDBException {
		// Clearing bit 0x04 makes the save write NULL for the segment count.
		m_validMask &= ~0x04;
		dbSave();
	}

	/** TcpIpIpReassemblyTimeout, Single */

	@Override
	public synchronized void setTcpIpIpReassemblyTimeout(double tcpIpIpReassemblyTimeout) throws TresosDBException {
		// The timeout uses bit 0x08 and is the only double setting, stored with setDouble and
		// nulled as Types.DOUBLE.
		m_tcpIpIpReassemblyTimeout = tcpIpIpReassemblyTimeout;
		m_validMask |= 0x08;
		dbSave();
	}

	@Override
	public synchronized double getTcpIpIpReassemblyTimeout() {
		return m_tcpIpIpReassemblyTimeout;
	}

	protected double m_tcpIpIpReassemblyTimeout;

	@Override
	public synchronized double getValidTcpIpIpReassemblyTimeout() throws TresosDBException {
		if (!isTcpIpIpReassemblyTimeoutValid())
			throw newInvalidQueryException("TcpIpIpReassemblyTimeout");
		return getTcpIpIpReassemblyTimeout();
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblyTimeoutValid() {
		return (m_validMask & 0x08) == 0x08;
	}

	@Override
	public synchronized boolean isTcpIpIpReassemblyTimeoutOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpIpReassemblyTimeoutInvalid() throws TresosDBException {
		// Clears bit 0x08; the save writes a DOUBLE-typed NULL.
		m_validMask &= ~0x08;
		dbSave();
	}

	/** TcpIpIpTxFragmentBufferCount, Single */

	@Override
	public synchronized void setTcpIpIpTxFragmentBufferCount(long tcpIpIpTxFragmentBufferCount)
			throws TresosDBException {
		// Uses bit 0x10.
		m_tcpIpIpTxFragmentBufferCount = tcpIpIpTxFragmentBufferCount;
		m_validMask |= 0x10;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpIpTxFragmentBufferCount() {
		return m_tcpIpIpTxFragmentBufferCount;
	}

	protected long m_tcpIpIpTxFragmentBufferCount;

	@Override
	public synchronized long getValidTcpIpIpTxFragmentBufferCount() throws TresosDBException {
		if (!isTcpIpIpTxFragmentBufferCountValid())
			throw newInvalidQueryException("TcpIpIpTxFragmentBufferCount");
		return getTcpIpIpTxFragmentBufferCount();
	}

	@Override
	public synchronized boolean isTcpIpIpTxFragmentBufferCountValid() {
		return (m_validMask & 0x10) == 0x10;
	}

	@Override
	public synchronized boolean isTcpIpIpTxFragmentBufferCountOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpIpTxFragmentBufferCountInvalid() throws TresosDBException {
		// Clears bit 0x10 and saves.
		m_validMask &= ~0x10;
		dbSave();
	}

	/** TcpIpIpTxFragmentBufferSize, Single */

	@Override
	public synchronized void setTcpIpIpTxFragmentBufferSize(long tcpIpIpTxFragmentBufferSize)
			throws TresosDBException {
		// Uses bit 0x20, the highest bit in the mask.
		m_tcpIpIpTxFragmentBufferSize = tcpIpIpTxFragmentBufferSize;
		m_validMask |= 0x20;
		dbSave();
	}

	@Override
	public synchronized long getTcpIpIpTxFragmentBufferSize() {
		return m_tcpIpIpTxFragmentBufferSize;
	}

	protected long m_tcpIpIpTxFragmentBufferSize;

	@Override
	public synchronized long getValidTcpIpIpTxFragmentBufferSize() throws TresosDBException {
		if (!isTcpIpIpTxFragmentBufferSizeValid())
			throw newInvalidQueryException("TcpIpIpTxFragmentBufferSize");
		return getTcpIpIpTxFragmentBufferSize();
	}

	@Override
	public synchronized boolean isTcpIpIpTxFragmentBufferSizeValid() {
		return (m_validMask & 0x20) == 0x20;
	}

	@Override
	public synchronized boolean isTcpIpIpTxFragmentBufferSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setTcpIpIpTxFragmentBufferSizeInvalid() throws TresosDBException {
		// Clears bit 0x20 and saves.
		m_validMask &= ~0x20;
		dbSave();
	}

	/** Ipv6Props, Reference */

	protected void setIpv6Props_(IIpv6Props ipv6Props) {
		// Protected entry point that runs the same checks as the public setter.
		setIpv6Props(ipv6Props);
	}

	protected Ipv6Props getIpv6Props_() {
		// The cast assumes the parent is the Ipv6Props implementation; any other IIpv6Props would
		// raise ClassCastException.
		dbLoadIpv6Props(false);
		return (Ipv6Props) m_ipv6Props;
	}

	@Override
	public void setIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		// Loading first makes the identity comparison see the stored link rather than an
		// unresolved null.
		dbLoadIpv6Props(false);
		if (m_ipv6Props == ipv6Props) {
			return;
		}
		// The checks run before any link is changed, so a rejected parent leaves both sides as
		// they were.
		checkSetIpv6Props(ipv6Props);
		nonRecursiveSetIpv6Props(ipv6Props);
	}

	public void nonRecursiveSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		dbLoadIpv6Props(false);
		if (m_ipv6Props == ipv6Props) {
			return;
		}

		// The old parent loses its back link first, so it no longer points at this entity.
		IIpv6Props old = m_ipv6Props;
		if (old instanceof Ipv6Props)
			((Ipv6Props) old).nonRecursiveSetFragmentationProps(null);
		// Setting no parent deletes the row and unbinds the entity from its database.
		if (ipv6Props == null) { // unset
			m_ipv6Props = null;
			dbUnsetIpv6Props(old);
			dbSetTresosDB(null);
		}

		// A parent holds one fragmentation entity: its current one is unlinked, which deletes that
		// one's row, before the parent is pointed at this entity.
		if ((m_ipv6Props = ipv6Props) != null) {
			if (m_ipv6Props.getFragmentationProps() instanceof Ipv6FragmentationProps)
				((Ipv6FragmentationProps) m_ipv6Props.getFragmentationProps()).nonRecursiveSetIpv6Props(null);
			if (m_ipv6Props instanceof Ipv6Props)
				((Ipv6Props) m_ipv6Props).nonRecursiveSetFragmentationProps(this);
			// The entity adopts the parent's database, so a transient entity joins the parent's
			// database through this link.
			dbSetTresosDB(m_ipv6Props.dbGetTresosDB());
			dbSetIpv6Props(m_ipv6Props);
		}
	}

	private void checkSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		if (ipv6Props == null)
			return;
		// An entity that is already in a database without a parent cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Both sides must share a database when both have one; a side with no database is
		// accepted.
		if (dbGetTresosDB() != null && ipv6Props.dbGetTresosDB() != null
				&& dbGetTresosDB() != ipv6Props.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllIpv6Props() throws TresosDBException {
		// Removing the parent also deletes the row through nonRecursiveSetIpv6Props.
		setIpv6Props(null);
	}

	@Override
	public IIpv6Props getIpv6Props() throws TresosDBException {
		dbLoadIpv6Props(false);
		return m_ipv6Props;
	}

	@Override
	public IIpv6Props getValidIpv6Props() throws TresosDBException {
		// Throws when no parent is linked after loading.
		if (!isIpv6PropsValid())
			throw newInvalidQueryException("Ipv6Props");
		return getIpv6Props();
	}

	@Override
	public boolean isIpv6PropsValid() throws TresosDBException {
		dbLoadIpv6Props(false);
		// Valid simply means a parent is linked once the lazy load has run.
		return m_ipv6Props != null;
	}

	@Override
	public boolean isIpv6PropsOptional() {
		return true;
	}

	private void dbSetIpv6Props(IIpv6Props ipv6Props) throws TresosDBException {
		// Forwards with DB_SAVE_BOTH; the target body writes nothing.
		dbSetIpv6Props(ipv6Props, DB_SAVE_BOTH);
	}

	private void dbSetIpv6Props(IIpv6Props ipv6Props, int ref) throws TresosDBException {
		// nothing is written for this reference
	}

	private void dbUnsetIpv6Props(IIpv6Props ipv6Props) {
		// Losing the parent removes this entity from the database.
		dbDelete();
	}

	protected void dbLoadIpv6Props(boolean recurse) throws TresosDBException {
		// A transient entity keeps whatever link was set in memory.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag for this type, keyed with 0, makes one join query resolve the parent
			// of every cached instance at once; later calls skip the query unless recurse is true.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				List<String> dbLoadAttributesIpv6Props = Arrays.asList(new String[] {});

				PreparedStatement query = accessor
						.getPreparedStatement("Ipv6FragmentationProps_dbLoadIpv6Props");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("Ipv6FragmentationProps_dbLoadIpv6Props",
								accessor.createSelectIdsFromJoin("SYS2_Ipv6Props", "ID", null,
										"SYS2_Ipv6FragmentationProps", "ID", "Ipv6FragmentationProps_Ipv6Props_ID",
										dbLoadAttributesIpv6Props.toArray(
												new String[dbLoadAttributesIpv6Props.size()])));
					}

					// collect ids for loading backward - references
					List<Pair<Long, IIpv6Props>> referencedIds = new ArrayList<Pair<Long, IIpv6Props>>();

					// Each returned pair carries the id from the last column and the Ipv6Props
					// entity; the loop below treats that id as an Ipv6FragmentationProps id.
					Ipv6Props.dbClassLoadIpv6Props(m_tresosDB, query, dbLoadAttributesIpv6Props, recurse,
							referencedIds);
					// recursively load and resolve backward referencing ids
					m_ipv6Props = null;
					{
						boolean isDbClassLoadIpv6FragmentationProps = false;
						for (Pair<Long, IIpv6Props> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IIpv6FragmentationProps other = (IIpv6FragmentationProps) cache
									.getEntity(dbGetType(), id);
							// On a cache miss every row of this type is loaded, but at most once
							// per call, after which the lookup is repeated.
							if (other == null && !isDbClassLoadIpv6FragmentationProps) {
								dbClassLoadIpv6FragmentationProps(m_tresosDB, false);
								isDbClassLoadIpv6FragmentationProps = true;
								other = (IIpv6FragmentationProps) cache.getEntity(dbGetType(), id);
							}
							// The field is written directly, bypassing the setter, so resolving
							// links neither saves rows nor changes back links.
							if (other instanceof Ipv6FragmentationProps) {
								((Ipv6FragmentationProps) other).m_ipv6Props = referencedId.getLast();
							}
						}
					}
					// Set only after the loop finishes, so a failed query leaves the flag unset
					// and the next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveIpv6Props(int ref) throws TresosDBException {
		// Only a persistent entity with a linked parent passes the link on.
		if (!dbIsPersistent())
			return;
		// forward referenced ids
		if (m_ipv6Props != null)
			dbSetIpv6Props(m_ipv6Props, ref);
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may act as parents of this entity in the model.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class, IEthIpProps.class, IIpv6Props.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The model parent is the Ipv6Props link, which may trigger its lazy load.
		return _modelGetParent();
	}

	/**
	 * True only when an Ipv6Props parent is linked.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new Ipv6FragmentationProps();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity has no model name.
		return null;
	}

	IClassEntity _modelGetParent() {
		IClassEntity parent;
		// The Ipv6Props link is the only source of a parent; without one the entity has no model
		// parent.
		parent = (IClassEntity) getIpv6Props();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		// Every child query below throws CODE_INVALID_TYPE, since each switch has only the default
		// case.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// A fresh empty list is returned each time for the child lists below, not a shared one.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			// Each name, whatever its value, reaches the default branch and throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No association references exist, so only the no-argument query returns without throwing.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Every reference name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			// Each reference query below throws for every name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first use and shared by all instances as an unmodifiable list whose order
		// matches the column order of the table.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					new String[] { "tcpIpIpReassemblyBufferCount", "tcpIpIpReassemblyBufferSize",
							"tcpIpIpReassemblySegmentCount", "tcpIpIpReassemblyTimeout", "tcpIpIpTxFragmentBufferCount",
							"tcpIpIpTxFragmentBufferSize" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Holds at most one value: an empty list means the setting is invalid, while an unknown
		// name throws CODE_INVALID_TYPE.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "tcpIpIpReassemblyBufferCount":
			if (isTcpIpIpReassemblyBufferCountValid())
				results.add(Long.valueOf(getTcpIpIpReassemblyBufferCount()));
			break;
		case "tcpIpIpReassemblyBufferSize":
			if (isTcpIpIpReassemblyBufferSizeValid())
				results.add(Long.valueOf(getTcpIpIpReassemblyBufferSize()));
			break;
		case "tcpIpIpReassemblySegmentCount":
			if (isTcpIpIpReassemblySegmentCountValid())
				results.add(Long.valueOf(getTcpIpIpReassemblySegmentCount()));
			break;
		case "tcpIpIpReassemblyTimeout":
			if (isTcpIpIpReassemblyTimeoutValid())
				results.add(Double.valueOf(getTcpIpIpReassemblyTimeout()));
			break;
		case "tcpIpIpTxFragmentBufferCount":
			if (isTcpIpIpTxFragmentBufferCountValid())
				results.add(Long.valueOf(getTcpIpIpTxFragmentBufferCount()));
			break;
		case "tcpIpIpTxFragmentBufferSize":
			if (isTcpIpIpTxFragmentBufferSizeValid())
				results.add(Long.valueOf(getTcpIpIpTxFragmentBufferSize()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Only valid settings are added, so positions do not identify settings: with only the
		// buffer size and timeout valid, the list is [size, timeout] with two entries.
		List<Object> results = new LinkedList<Object>();
		if (isTcpIpIpReassemblyBufferCountValid())
			results.add(Long.valueOf(getTcpIpIpReassemblyBufferCount()));
		if (isTcpIpIpReassemblyBufferSizeValid())
			results.add(Long.valueOf(getTcpIpIpReassemblyBufferSize()));
		if (isTcpIpIpReassemblySegmentCountValid())
			results.add(Long.valueOf(getTcpIpIpReassemblySegmentCount()));
		if (isTcpIpIpReassemblyTimeoutValid())
			results.add(Double.valueOf(getTcpIpIpReassemblyTimeout()));
		if (isTcpIpIpTxFragmentBufferCountValid())
			results.add(Long.valueOf(getTcpIpIpTxFragmentBufferCount()));
		if (isTcpIpIpTxFragmentBufferSizeValid())
			results.add(Long.valueOf(getTcpIpIpTxFragmentBufferSize()));
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "tcpIpIpReassemblyBufferCount":
			// The value must be a Long; a null value fails on unboxing with NullPointerException
			// and any other type with ClassCastException.
			setTcpIpIpReassemblyBufferCount((Long) value);
			break;
		case "tcpIpIpReassemblyBufferSize":
			setTcpIpIpReassemblyBufferSize((Long) value);
			break;
		case "tcpIpIpReassemblySegmentCount":
			setTcpIpIpReassemblySegmentCount((Long) value);
			break;
		case "tcpIpIpReassemblyTimeout":
			// The timeout requires a Double; a Long here would fail the cast.
			setTcpIpIpReassemblyTimeout((Double) value);
			break;
		case "tcpIpIpTxFragmentBufferCount":
			setTcpIpIpTxFragmentBufferCount((Long) value);
			break;
		case "tcpIpIpTxFragmentBufferSize":
			setTcpIpIpTxFragmentBufferSize((Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; removing clears the validity bit and saves, whatever value was
		// passed.
		switch (name) {
		case "tcpIpIpReassemblyBufferCount":
			setTcpIpIpReassemblyBufferCountInvalid();
			break;
		case "tcpIpIpReassemblyBufferSize":
			setTcpIpIpReassemblyBufferSizeInvalid();
			break;
		case "tcpIpIpReassemblySegmentCount":
			setTcpIpIpReassemblySegmentCountInvalid();
			break;
		case "tcpIpIpReassemblyTimeout":
			setTcpIpIpReassemblyTimeoutInvalid();
			break;
		case "tcpIpIpTxFragmentBufferCount":
			setTcpIpIpTxFragmentBufferCountInvalid();
			break;
		case "tcpIpIpTxFragmentBufferSize":
			setTcpIpIpTxFragmentBufferSizeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All six settings hold a single value.
		switch (name) {
		case "tcpIpIpReassemblyBufferCount":
			return true;
		case "tcpIpIpReassemblyBufferSize":
			return true;
		case "tcpIpIpReassemblySegmentCount":
			return true;
		case "tcpIpIpReassemblyTimeout":
			return true;
		case "tcpIpIpTxFragmentBufferCount":
			return true;
		case "tcpIpIpTxFragmentBufferSize":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "tcpIpIpReassemblyBufferCount":
			// The primitive class is returned, matching the getters, while modelGetAttribute hands
			// out boxed values.
			return long.class;
		case "tcpIpIpReassemblyBufferSize":
			return long.class;
		case "tcpIpIpReassemblySegmentCount":
			return long.class;
		case "tcpIpIpReassemblyTimeout":
			return double.class;
		case "tcpIpIpTxFragmentBufferCount":
			return long.class;
		case "tcpIpIpTxFragmentBufferSize":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; a null verifier is reported as missing
		// and any other type as incompatible, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyIpv6FragmentationProps(this, status);
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6FragmentationProps"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6FragmentationProps"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type together with the
		// entity name string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"Ipv6FragmentationProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Lookup of one custom attribute definition by name within the same entity name and model
		// type.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"Ipv6FragmentationProps", attributeName);
	}
}
