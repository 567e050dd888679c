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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.TransmissionModeDefinitionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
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

public class TransmissionComSpecProps extends AbstractARObject implements
		IPersistentEntity, ITransmissionComSpecProps, IConstants, IModelElementNames {

	private long m_validMask = 0;

	protected double m_dataUpdatePeriod;

	protected double m_minimumSendInterval;

	protected TransmissionModeDefinitionEnum m_transmissionMode;

	/**
	 * Constructor. Creates a new object in memory, not yet added to a TresosDB.
	 */
	public TransmissionComSpecProps() {
	}

	public Class<? extends IEntity> getClassType() {
		return ITransmissionComSpecProps.class;
	}

	public Class<?> dbGetType() {
		return TransmissionComSpecProps.class;
	}

	/**
	 * DB load constructor. Not instantiates a new object, but connects to an
	 * already existing record of the database.
	 */
	@Deprecated
	public TransmissionComSpecProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * DB load constructor for preloaded attributes. Not instantiates a new
	 * object, but connects to an already existing record of the database.
	 */
	@Deprecated
	public TransmissionComSpecProps(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		// The result set must already be on this object's row. The attributes list gives the
		// column order.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB reference of this object.
	 * 
	 * @param tresosDB
	 *            The tresosDB to set.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		// An unchanged TresosDB returns early, so the superclass is not called again.
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of {@link ITransmissionComSpecProps} (and it's
	 * derived classes). Recursively loads referenced objects if recurse is
	 * set.
	 * 
	 * @param tresosDB
	 *            The tresosDB to use.
	 * @return The list of loaded objects.
	 */
	public static LinkedHashSet<ITransmissionComSpecProps> dbClassLoadTransmissionComSpecProps(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("TransmissionComSpecProps_selectIds");
		// Prepared statements are kept by name in the accessor. Only the first call builds the
		// SQL.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"TransmissionComSpecProps_selectIds", accessor
							.createSelectIds("SWC2_TransmissionComSpecProps",
									"ID", null, null));
		}
		return dbClassLoadTransmissionComSpecProps(tresosDB, selectIds, null,
				recurse);
	}

	/**
	 * Loads an instances of {@link ITransmissionComSpecProps} (and it's derived
	 * classes) with a given id. Recursively loads referenced object if
	 * recursive is set.
	 * 
	 * @param tresosDB
	 *            The tresosDB to use.
	 * @param id
	 *            The id of the object.
	 * @param recurse
	 *            Loads referenced objects if set.
	 * @return The loaded object.
	 * @throws TresosDBException
	 */
	public static ITransmissionComSpecProps dbClassLoadTransmissionComSpecProps(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"TransmissionComSpecProps_selectClassById",
						accessor.createSelectRowById(
								"SWC2_TransmissionComSpecProps", "ID", null,
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<ITransmissionComSpecProps> loadedClasses = dbClassLoadTransmissionComSpecProps(
				tresosDB, selectClassById, null, recurse);

		// A single ID yields at most one object. It is null on an error or when no row matches.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next()
				: null;
	}

	/**
	 * Loads all instances of {@link ITransmissionComSpecProps} (and it's
	 * derived classes). Recursively loads referenced objects if recurse is
	 * set.
	 * 
	 * @param tresosDB
	 *            The tresosDB to use.
	 * @param statement
	 *            The statement to use.
	 * @param attributes
	 *            The attribute names of the statement.
	 * @return The list of loaded objects.
	 */
	public static LinkedHashSet<ITransmissionComSpecProps> dbClassLoadTransmissionComSpecProps(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadTransmissionComSpecProps(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Loads all instances of {@link ITransmissionComSpecProps} (and it's
	 * derived classes). Recursively loads referenced objects if recurse is
	 * set.
	 * 
	 * @param tresosDB
	 *            The tresosDB to use.
	 * @param statement
	 *            The statement to use.
	 * @param attributes
	 *            The attribute names of the statement.
	 * @return The list of loaded objects.
	 */
	public static LinkedHashSet<ITransmissionComSpecProps> dbClassLoadTransmissionComSpecProps(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, ITransmissionComSpecProps>> referingIds) {
		LinkedHashSet<ITransmissionComSpecProps> classes = new LinkedHashSet<ITransmissionComSpecProps>();
		try {
			DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
					// On a query error the caller gets an empty set, the same as for no rows. The
					// error is queued on the TresosDB.
					return classes;
				}
				if (result == null)
					return classes;
				// The referring ID is taken from the last column of each row. The column count is
				// read only when referring IDs are collected.
				int columns = referingIds == null ? -1 : result.getMetaData()
						.getColumnCount();
				while (result.next()) {
					ITransmissionComSpecProps o = dbClassLoadCreateClassTransmissionComSpecProps(
							tresosDB, result, attributes);
					// Rows that failed to convert are skipped. Their error is already queued.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITransmissionComSpecProps>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced objects are loaded after the accessor lock is released and the result set
			// is closed.
			if (recurse) {
				for (ITransmissionComSpecProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Creates the instance of {@link ITransmissionComSpecProps}. (or one of the
	 * derived classes) from a row in the result set.
	 * 
	 * @param tresosDB
	 *            The tresosDB to use.
	 * @param result
	 *            The result set.
	 * @param attributes
	 *            The attributes of the statement
	 * @return The created instance of {@link ITransmissionComSpecProps}.
	 */
	private static ITransmissionComSpecProps dbClassLoadCreateClassTransmissionComSpecProps(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			// The cache keeps one instance per ID. A cached instance is returned as is and is not
			// reloaded from this row.
			ITransmissionComSpecProps o = (ITransmissionComSpecProps) accessor
					.getPersistentEntityCache().getEntity(
							TransmissionComSpecProps.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new TransmissionComSpecProps(tresosDB, id);
				} else {
					o = new TransmissionComSpecProps(tresosDB, id, result,
							attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all properties of this object from the database. If the TresosDB
	 * reference or the id is not set, a TresosDBException will be thrown. {@see
	 * IPersistentEntity#dbLoad()}.
	 * 
	 * @return true if object could be loaded.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads all properties of this object from the database. If the TresosDB
	 * reference or the id is not set, a TresosDBException will be thrown. If
	 * attributes are given, they will used instead of a new query. {@see
	 * IPersistentEntity#dbLoad()}.
	 * 
	 * @param result
	 *            The result set of a query.
	 * @param attributes
	 *            The attributes queried.
	 * @return true if object could be loaded.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// A negative ID marks an object that is not persistent. dbDelete() resets the ID to -1.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// If either argument is null, both are replaced by this object's own single-row query.
			// Its attribute order fixes columns 2 to 4.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("TransmissionComSpecProps_selectClassSingleAttributes");
				final String[] attrs = { "dataUpdatePeriod",
						"minimumSendInterval", "transmissionMode" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"TransmissionComSpecProps_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SWC2_TransmissionComSpecProps", "ID",
										null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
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
				// While this flag is set, every setter below calls dbSave(), which returns at
				// once. This keeps values being loaded from being written back to the row they
				// came from. The finally block clears the flag on every exit.
				m_dbLoop = true;

				// Column 1 of the row holds the ID, and JDBC columns count from 1, so the
				// attribute at list index i sits in column i + 2. For example,
				// "minimumSendInterval" at index 1 is read from column 3. A name missing from the
				// list gives index -1 and so column 1.
				int idx = attributes.indexOf("dataUpdatePeriod") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDataUpdatePeriod(result.getDouble(idx));
				} else {
					setDataUpdatePeriodInvalid();
				}

				idx = attributes.indexOf("minimumSendInterval") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMinimumSendInterval(result.getDouble(idx));
				} else {
					setMinimumSendIntervalInvalid();
				}

				idx = attributes.indexOf("transmissionMode") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text must equal an enum constant name. Otherwise valueOf throws
					// IllegalArgumentException, which the SQLException handler does not catch.
					setTransmissionMode(TransmissionModeDefinitionEnum
							.valueOf(result.getString(idx)));
				} else {
					setTransmissionModeInvalid();
				}

				// Only a result set opened here is closed. A passed-in one stays with the caller.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Destroys the custom attribute cache so that it is reloaded on
			// next access.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads all objects referenced by this object from the database. {@see
	 * IPersistentEntity#dbLoadReferenced()}.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		// Load all referenced objects
		dbLoadSenderComSpec(false);
	}

	/**
	 * Saves all properties of this object to the database if the TresosDB
	 * reference and the id are set. {@see IPersistentEntity#dbSave()}.
	 */
	public void dbSave() throws TresosDBException {
		// Objects not in a database, or with a negative ID, are left unsaved.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves all properties of this object to the database.
	 * 
	 * @param tresosDB
	 *            The TresosDB the object will be added to
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves all properties of this object to the database. {@see
	 * IPersistentEntity#dbSave()}.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		// Only an object not yet persistent may move to another TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// Bit 1 saves the attributes and bit 2 the references. For example, 1 saves attributes
		// only, 3 saves both (references only on insert), and 2 saves references only and needs a
		// persistent object.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}
		// Saving a persistent object into an explicitly given TresosDB does nothing, unless only
		// references are saved. dbSave() passes null and therefore still updates.
		if (tresosDB != null && m_dbId >= 0
				&& refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else
			m_tresosDB = tresosDB;

		// The parent is the sender com spec, which may be loaded from the database here. It must
		// be in the same TresosDB.
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null
				&& parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An existing transaction is joined and left to its owner. Only a transaction begun here
		// is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
			} else {

				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("TransmissionComSpecProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"TransmissionComSpecProps_insertSingleAttributes",
											accessor.createInsertRow(
													"SWC2_TransmissionComSpecProps",
													null,
													new String[] {
															"dataUpdatePeriod",
															"minimumSendInterval",
															"transmissionMode" }));
						}

						if (isDataUpdatePeriodValid()) {
							insertSingleAttributes.setDouble(1,
									getDataUpdatePeriod());
						} else
							insertSingleAttributes.setNull(1, Types.DOUBLE);

						if (isMinimumSendIntervalValid()) {
							insertSingleAttributes.setDouble(2,
									getMinimumSendInterval());
						} else
							insertSingleAttributes.setNull(2, Types.DOUBLE);

						if (isTransmissionModeValid()) {
							insertSingleAttributes.setString(3,
									getTransmissionMode().toString());
						} else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						// The insert must add exactly one row. Otherwise the error is queued and
						// the finally block rolls back the transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to add "
													+ getClass()
															.getSimpleName()
													+ " to database"));
							return;
						}
						// The ID comes from the insert just run, so nothing may run on the
						// accessor in between.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry need the ID just assigned, so they
					// follow the insert.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveSenderComSpec(DB_SAVE_ASSOCIATIONS);
				} else {
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("TransmissionComSpecProps_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"TransmissionComSpecProps_updateSingleAttributes",
											accessor.createUpdateRow(
													"SWC2_TransmissionComSpecProps",
													"ID",
													null,
													new String[] {
															"dataUpdatePeriod",
															"minimumSendInterval",
															"transmissionMode" }));
						}

						if (isDataUpdatePeriodValid()) {
							updateSingleAttributes.setDouble(1,
									getDataUpdatePeriod());
						} else
							updateSingleAttributes.setNull(1, Types.DOUBLE);

						if (isMinimumSendIntervalValid()) {
							updateSingleAttributes.setDouble(2,
									getMinimumSendInterval());
						} else
							updateSingleAttributes.setNull(2, Types.DOUBLE);

						if (isTransmissionModeValid()) {
							updateSingleAttributes.setString(3,
									getTransmissionMode().toString());
						} else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						// Parameter 4 is the ID in the WHERE clause, after the three attribute
						// values.
						updateSingleAttributes.setLong(4, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
									.queueError(TresosDBOperationStatus
											.FAILED_UPDATE("Failed to update row "
													+ m_dbId
													+ " of SWC2_TransmissionComSpecProps"));
							return;
						}

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}

				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
			return;
		} finally {
			// A transaction begun here that is still open at this point was not committed, because
			// of an early return or an exception, so it is rolled back. For example, a failed
			// insert at the return below ends here.
			if (!hasTransaction
					&& accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		return;
	}

	/**
	 * Deletes this object from the database and unsets its link to the
	 * senderComSpec.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllSenderComSpec();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("TransmissionComSpecProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"TransmissionComSpecProps_removeSingleAttributes",
							accessor.deleteRowById(
									"SWC2_TransmissionComSpecProps", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						.getMessage()));
				// Do not abort
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			if (!hasTransaction
					&& accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// The object leaves the cache and becomes in-memory again, even when the delete queued an
		// error.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	////////////////////////////////////////////////////////////////////////////
	// Primitive methods
	////////////////////////////////////////////////////////////////////////////

	private ISenderComSpec m_senderComSpec = null;

	public synchronized void setDataUpdatePeriod(double dataUpdatePeriod)
			throws TresosDBException {
		m_dataUpdatePeriod = dataUpdatePeriod;
		// Bit 0 marks dataUpdatePeriod valid and bit 1 minimumSendInterval. Clearing a bit keeps
		// the old number in the field, so the plain getter still returns it.
		m_validMask = m_validMask | (1L << 0);
		// Every setter writes through at once on a persistent object. On an in-memory one dbSave()
		// does nothing.
		dbSave();
	}

	public synchronized double getDataUpdatePeriod() {
		return m_dataUpdatePeriod;
	}

	public synchronized double getValidDataUpdatePeriod()
			throws TresosDBException {
		if (!isDataUpdatePeriodValid())
			throw newInvalidQueryException("DataUpdatePeriod");
		return getDataUpdatePeriod();
	}

	public synchronized boolean isDataUpdatePeriodValid() {
		return (m_validMask & (1L << 0)) == (1L << 0);
	}

	public synchronized boolean isDataUpdatePeriodOptional() {
		return true;
	}

	public synchronized void setDataUpdatePeriodInvalid()
			throws TresosDBException {
		m_validMask = m_validMask & ~(1L << 0);
		dbSave();
	}

	public synchronized void setMinimumSendInterval(double minimumSendInterval)
			throws TresosDBException {
		m_minimumSendInterval = minimumSendInterval;
		m_validMask = m_validMask | (1L << 1);
		dbSave();
	}

	public synchronized double getMinimumSendInterval() {
		return m_minimumSendInterval;
	}

	public synchronized double getValidMinimumSendInterval()
			throws TresosDBException {
		if (!isMinimumSendIntervalValid())
			throw newInvalidQueryException("MinimumSendInterval");
		return getMinimumSendInterval();
	}

	public synchronized boolean isMinimumSendIntervalValid() {
		return (m_validMask & (1L << 1)) == (1L << 1);
	}

	public synchronized boolean isMinimumSendIntervalOptional() {
		return true;
	}

	public synchronized void setMinimumSendIntervalInvalid()
			throws TresosDBException {
		m_validMask = m_validMask & ~(1L << 1);
		dbSave();
	}

	public synchronized void setTransmissionMode(
			TransmissionModeDefinitionEnum transmissionMode)
			throws TresosDBException {
		m_transmissionMode = transmissionMode;
		dbSave();
	}

	public synchronized TransmissionModeDefinitionEnum getTransmissionMode() {
		return m_transmissionMode;
	}

	public synchronized TransmissionModeDefinitionEnum getValidTransmissionMode()
			throws TresosDBException {
		if (!isTransmissionModeValid())
			throw newInvalidQueryException("TransmissionMode");
		return getTransmissionMode();
	}

	public synchronized boolean isTransmissionModeValid() {
		// The transmission mode has no bit in the valid mask. Here null means invalid.
		return m_transmissionMode != null;
	}

	public synchronized boolean isTransmissionModeOptional() {
		return true;
	}

	public synchronized void setTransmissionModeInvalid()
			throws TresosDBException {
		m_transmissionMode = null;
		dbSave();
	}

	////////////////////////////////////////////////////////////////////////////
	// To-one association: transmissionProps to senderComSpec
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Sets the role senderComSpec of type {@link ISenderComSpec}.
	 * Internal method for use by AbstractSenderComSpec.
	 * 
	 * @param senderComSpec
	 *            The {@link ISenderComSpec} value to set to.
	 */
	protected void setSenderComSpec_(ISenderComSpec senderComSpec) {
		setSenderComSpec(senderComSpec);
	}

	/**
	 * Returns the role senderComSpec as {@link AbstractSenderComSpec}.
	 * Internal method for use by AbstractSenderComSpec.
	 * 
	 * @return The current {@link AbstractSenderComSpec} value.
	 */
	protected AbstractSenderComSpec getSenderComSpec_() {
		dbLoadSenderComSpec(false);
		return (AbstractSenderComSpec) m_senderComSpec;
	}

	/**
	 * Sets the role senderComSpec of type {@link ISenderComSpec}.
	 * It also updates the inverse role AbstractSenderComSpec.transmissionProps
	 * of the new references object of type {@link ISenderComSpec}. If a
	 * previous referenced objects existed, the same inverse role of this object
	 * is unset.
	 * 
	 * @param senderComSpec
	 *            The {@link ISenderComSpec} value to set to.
	 */

	public void setSenderComSpec(ISenderComSpec senderComSpec)
			throws TresosDBException {
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec)
			return;
		checkSetSenderComSpec(senderComSpec);
		nonRecursiveSetSenderComSpec(senderComSpec);
	}

	/**
	 * Sets the role senderComSpec of type {@link ISenderComSpec}.
	 * It also updates the inverse role AbstractSenderComSpec.transmissionProps
	 * of the new references object of type {@link ISenderComSpec}. If a
	 * previous referenced objects existed, the same inverse role of this object
	 * is unset. Does <b>not</b> call and preconditions or postconditions
	 * inside the model.
	 * 
	 * @param senderComSpec
	 *            The {@link ISenderComSpec} value to set to.
	 */

	public void nonRecursiveSetSenderComSpec(ISenderComSpec senderComSpec)
			throws TresosDBException {
		dbLoadSenderComSpec(false);
		if (m_senderComSpec == senderComSpec)
			return;

		// The old sender's inverse reference is cleared before the new one is set. This keeps it
		// from still pointing at this object.
		ISenderComSpec old = m_senderComSpec;

		// Remove old inverse reference

		if (old instanceof AbstractSenderComSpec) {
			((AbstractSenderComSpec) old)
					.nonRecursiveSetTransmissionProps(null);
		}

		// Removing the link deletes this object from the database, so a props object is only
		// persisted while it belongs to a sender com spec.
		if (senderComSpec == null) {
			m_senderComSpec = null;
			dbUnsetSenderComSpec(old);
			dbSetTresosDB(null);
		}

		// Set new inverse reference

		m_senderComSpec = senderComSpec;

		// If the new sender already has props, they are unlinked first, which also deletes them.
		// After that this object adopts the sender's TresosDB.
		if (m_senderComSpec != null) {
			// Other object will remove association

			if (m_senderComSpec.getTransmissionProps() instanceof TransmissionComSpecProps) {
				((TransmissionComSpecProps) m_senderComSpec.getTransmissionProps())
						.nonRecursiveSetSenderComSpec(null);
			}

			if (m_senderComSpec instanceof AbstractSenderComSpec)
				((AbstractSenderComSpec) m_senderComSpec)
						.nonRecursiveSetTransmissionProps(this);

			dbSetTresosDB(m_senderComSpec.dbGetTresosDB());
			dbSetSenderComSpec(m_senderComSpec);
		}
	}

	private void checkSetSenderComSpec(ISenderComSpec senderComSpec)
			throws TresosDBException {
		if (senderComSpec == null)
			return;
		// A persistent object without a parent is rejected. Null arguments skip every check.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		// References across two TresosDBs are refused. Either side may still be in memory only.
		if (dbGetTresosDB() != null
				&& senderComSpec.dbGetTresosDB() != null
				&& dbGetTresosDB() != senderComSpec.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Deletes the current link from the role senderComSpec of type
	 * {@link ISenderComSpec} and also
	 * deletes the the current link of the inverse role
	 * AbstractSenderComSpec.transmissionProps
	 * 
	 */

	protected void unsetAllSenderComSpec() throws TresosDBException {
		setSenderComSpec(null);
	}

	public ISenderComSpec getSenderComSpec() throws TresosDBException {
		dbLoadSenderComSpec(false);
		return m_senderComSpec;
	}

	public ISenderComSpec getValidSenderComSpec() throws TresosDBException {
		if (!isSenderComSpecValid())
			throw newInvalidQueryException("SenderComSpec");
		return getSenderComSpec();
	}

	public boolean isSenderComSpecValid() throws TresosDBException {
		dbLoadSenderComSpec(false);
		return m_senderComSpec != null;
	}

	public boolean isSenderComSpecOptional() {
		return true;
	}

	/**
	 * DB function to set the role senderComSpec of type
	 * {@link ISenderComSpec}.
	 * 
	 * 
	 * @param senderComSpec
	 *            The {@link ISenderComSpec} value to set to.
	 */
	private void dbSetSenderComSpec(ISenderComSpec senderComSpec)
			throws TresosDBException {
		dbSetSenderComSpec(senderComSpec, DB_SAVE_BOTH);
	}

	/**
	 * DB function to set the role senderComSpec of type
	 * {@link ISenderComSpec}.
	 * 
	 * 
	 * @param senderComSpec
	 *            The {@link ISenderComSpec} value to set to.
	 * @param ref
	 *            Describes which referenced objects should be created and
	 *            saved.
	 */
	private void dbSetSenderComSpec(ISenderComSpec senderComSpec, int ref)
			throws TresosDBException {
		// It is not save to add referenced class automatically as this may
		// conflict. For example if the referenced class holds an association
		// which is "for one", and it already has an association set to another
		// object to which it should be added. So the user is responable to add
		// and save the referenced class first before setting the association
	}

	/**
	 * Deletes this object from the database once its link to the
	 * senderComSpec has been unset.
	 * 
	 */
	private void dbUnsetSenderComSpec(ISenderComSpec senderComSpec) {
		dbDelete();
	}

	/**
	 * Loads the references of the attribute senderComSpec of type
	 * {@link ISenderComSpec}, recursively in the whole object graph if
	 * recurse is set.
	 * 
	 */
	protected void dbLoadSenderComSpec(boolean recurse)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB
					.getDatabaseAccessor();
			PersistentEntityCache cache = accessor
					.getPersistentEntityCache();
			synchronized (accessor) {
				// The cache flag covers the whole class, not just this object. One join query
				// links every loaded sender com spec to its props, so later calls skip the query
				// unless recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesSenderComSpec = Arrays
							.asList(new String[] { "handleOutOfRange",
									"usesEndToEndProtection",
									"dataUpdatePeriod" });

					PreparedStatement query = accessor
							.getPreparedStatement("TransmissionComSpecProps_dbLoadSenderComSpec");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"TransmissionComSpecProps_dbLoadSenderComSpec",
											accessor.createSelectIdsFromJoin(
													"SWC2_PPortComSpec",
													"ID",
													"PPortComSpec_Type",
													"SWC2_TransmissionComSpecProps",
													"ID",
													"TransmissionComSpecProps_SenderComSpec_ID",
													dbLoadAttributesSenderComSpec
															.toArray(new String[dbLoadAttributesSenderComSpec
																	.size()])));
						}

						List<Pair<Long, ISenderComSpec>> referencedIds = new ArrayList<Pair<Long, ISenderComSpec>>();
						AbstractSenderComSpec.dbClassLoadAbstractSenderComSpec(
								m_tresosDB, query,
								dbLoadAttributesSenderComSpec, recurse,
								referencedIds);

						// This is cleared first so that it stays null when no joined row refers to
						// this object.
						m_senderComSpec = null;
						boolean isDbClassLoadTransmissionComSpecProps = false;
						for (Pair<Long, ISenderComSpec> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// Set inverse role for loaded object
							ITransmissionComSpecProps other = (ITransmissionComSpecProps) cache
									.getEntity(dbGetType(), id);
							// If a referring ID is not cached yet, all props are loaded once per
							// call rather than once per row. An ID that is still missing
							// afterwards is skipped.
							if (other == null
									&& !isDbClassLoadTransmissionComSpecProps) {
								dbClassLoadTransmissionComSpecProps(m_tresosDB,
										false);
								isDbClassLoadTransmissionComSpecProps = true;
								other = (ITransmissionComSpecProps) cache
										.getEntity(dbGetType(), id);
							}

							// The inverse role is set on every cached props object the query
							// returned, not only on this one.
							if (other instanceof TransmissionComSpecProps) {
								((TransmissionComSpecProps) other).m_senderComSpec = referencedId
										.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
	}

	protected void dbSaveSenderComSpec(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_senderComSpec != null) {
				dbSetSenderComSpec(m_senderComSpec, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
				IAbstractProvidedPortPrototype.class, ISenderComSpec.class,
				ISwComponentType.class });
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the sender com spec is used as parent. It may be loaded from the database here.
		parent = (IClassEntity) getSenderComSpec();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		return new TransmissionComSpecProps();
	}

	public String modelGetName(IClassEntity entity) {
		return null;
	}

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

	public void modelAddChild(String name, IClassEntity child) {
		// This class has no children, so every name throws.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		// Every name throws, as there are no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
				+ " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		// The name list is built once and shared as an unmodifiable list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"dataUpdatePeriod", "minimumSendInterval",
					"transmissionMode" });

			s_modelAttributeNames = Collections
					.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "dataUpdatePeriod":
			// An invalid attribute gives an empty list, not null.
			if (isDataUpdatePeriodValid())
				results.add(getDataUpdatePeriod());
			break;
		case "minimumSendInterval":
			if (isMinimumSendIntervalValid())
				results.add(getMinimumSendInterval());
			break;
		case "transmissionMode":
			if (isTransmissionModeValid())
				results.add(getTransmissionMode());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Invalid attributes are left out, so a position in this list does not identify an
		// attribute.
		if (isDataUpdatePeriodValid())
			results.add(getDataUpdatePeriod());
		if (isMinimumSendIntervalValid())
			results.add(getMinimumSendInterval());
		if (isTransmissionModeValid())
			results.add(getTransmissionMode());
		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "dataUpdatePeriod":
			// The value must be a non-null Double. A null value fails on unboxing and another type
			// on the cast.
			setDataUpdatePeriod((Double) value);
			break;
		case "minimumSendInterval":
			setMinimumSendInterval((Double) value);
			break;
		case "transmissionMode":
			setTransmissionMode((TransmissionModeDefinitionEnum) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "dataUpdatePeriod":
			// The value is ignored. The attribute is only marked invalid.
			setDataUpdatePeriodInvalid();
			break;
		case "minimumSendInterval":
			setMinimumSendIntervalInvalid();
			break;
		case "transmissionMode":
			setTransmissionModeInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "dataUpdatePeriod":
			return true;
		case "minimumSendInterval":
			return true;
		case "transmissionMode":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "dataUpdatePeriod":
			return double.class;
		case "minimumSendInterval":
			return double.class;
		case "transmissionMode":
			return TransmissionModeDefinitionEnum.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// A verifier that is null or of another type only adds a status. With a null status
		// nothing is reported.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyTransmissionComSpecProps(this,
					status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(TransmissionComSpecProps.class
								.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								TransmissionComSpecProps.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
						"TransmissionComSpecProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "TransmissionComSpecProps",
				attributeName);
	}

}
