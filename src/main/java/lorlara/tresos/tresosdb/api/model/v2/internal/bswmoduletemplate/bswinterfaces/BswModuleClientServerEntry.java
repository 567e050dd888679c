/*
 * Keeps one client-server entry object, the entity cache and its row in
 * BSW2_BswModuleClientServerEntry in step. Static loaders run a select, reuse cached instances by
 * ID or build and cache new ones, and can then follow references. dbLoad copies the short name and
 * two boolean flags from a row, and dbSave inserts or updates that row, opening a transaction only
 * when none is open. The flag setters save at once, with a bitmask marking which flags hold a
 * value. A module description on the required or provided side acts as parent: setting one links
 * both sides and adopts its database, while clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity with three scalar attributes (short name, isReentrant, isSynchronous), one
 * plain reference (encapsulatedEntry) and two parent links, each link read lazily through a shared
 * per-type loaded flag in the PersistentEntityCache.
 */
public class BswModuleClientServerEntry extends AbstractReferrable implements IPersistentEntity,IIdentifiableClassEntity,IBswModuleClientServerEntry,IConstants,IModelElementNames {

	/**
	 * Validity bits for the boolean attributes: 0x1 for isReentrant and 0x2 for isSynchronous. A
	 * cleared bit means the flag has no value, whatever the boolean field holds; for example, 0x3
	 * means both are set, and 0x2 after setIsReentrantInvalid means only isSynchronous is set.
	 */
	private long m_validMask = 0;

  /**
   * Raw values behind the flags; only meaningful while the matching bit in m_validMask is set.
   */
  protected boolean m_isReentrant;
  protected boolean m_isSynchronous;

  /**
   * No-argument form used by newInstance; it sets no short name and attaches to no database.
   */
  protected BswModuleClientServerEntry(){}

  /**
   * Rejects an empty or missing short name before anything else. With no database attached,
   * setShortName finds no parent and only stores the name.
   */
  public BswModuleClientServerEntry(final String shortName) {
    Assert.assertNotEmpty("shortName",shortName);
    setShortName(shortName);
  }

  /**
   * Reports the model interface, while dbGetType reports the implementation class; the cache keys
   * and loaded flags in this class all use the latter.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswModuleClientServerEntry.class;
	}

  /**
   * Key used for every cache lookup, addEntity call and loaded-flag slot in this class, so it must
   * match the class passed in dbClassLoadCreateClassBswModuleClientServerEntry.
   */
  @Override
  public Class<?> dbGetType() {
  	return BswModuleClientServerEntry.class;
	}

	/**
	 * Binds to an existing row by ID and immediately runs its own select through dbLoad(), so the
	 * database and ID must already be valid or dbLoad throws.
	 */
	@Deprecated
	public BswModuleClientServerEntry(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row by ID and fills the fields from the current row of a result set the
	 * caller has already advanced; the caller keeps ownership of that result set.
	 */
	@Deprecated
	public BswModuleClientServerEntry(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}

  /**
   * Skips the superclass work when the database is already the same one, so repeated attach calls
   * from the parent-link setters are cheap.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB==tresosDB) return;
  	super.dbSetTresosDB(tresosDB);
  }

	/**
	 * Loads every row of the table. The ID-only select is prepared once and kept under a fixed
	 * name in the accessor, so later calls reuse it; with a null attribute list each new entity
	 * runs its own single-row load.
	 */
	public static LinkedHashSet<IBswModuleClientServerEntry> dbClassLoadBswModuleClientServerEntry(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleClientServerEntry_selectIds");
		if (selectIds==null) {
			selectIds = accessor.createPreparedStatement("BswModuleClientServerEntry_selectIds",accessor.createSelectIds("BSW2_BswModuleClientServerEntry","ID",null,null));
    }
		return dbClassLoadBswModuleClientServerEntry(tresosDB,selectIds,null,recurse);
	}

	/**
	 * Loads one entity by ID and returns it, or null when the ID is not found or binding the
	 * parameter fails (the error is queued, not thrown). A new statement is built on each call
	 * rather than looked up by name.
	 */
	public static IBswModuleClientServerEntry dbClassLoadBswModuleClientServerEntry(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleClientServerEntry_selectClassById",accessor.createSelectRowById("BSW2_BswModuleClientServerEntry","ID",null,null));
		try {
			selectClassById.setLong(1,id);
		}
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
    }
		final LinkedHashSet<IBswModuleClientServerEntry> loadedClasses = dbClassLoadBswModuleClientServerEntry(tresosDB,selectClassById,null,recurse);
		return (loadedClasses!=null&&loadedClasses.size()>0)?loadedClasses.iterator().next():null;
	}

	/**
	 * Convenience form without referring-ID collection.
	 */
	public static LinkedHashSet<IBswModuleClientServerEntry> dbClassLoadBswModuleClientServerEntry(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadBswModuleClientServerEntry(tresosDB, statement, attributes, recurse,null);
	}

	/**
	 * Runs the given select and returns the entities in row order, sharing instances already in
	 * the cache. SQL failures are queued on the database and the set built so far is returned, so
	 * an empty result can mean either no rows or an error. When referingIds is given, the last
	 * column of each row is read as the ID of the referring entity and paired with the entity
	 * loaded from that row; the join queries in the dbLoad... association methods rely on this
	 * layout.
	 */
	public static LinkedHashSet<IBswModuleClientServerEntry> dbClassLoadBswModuleClientServerEntry(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswModuleClientServerEntry>> referingIds) {
		final LinkedHashSet<IBswModuleClientServerEntry> classes = new LinkedHashSet<IBswModuleClientServerEntry>();
		try {
      /* synchronize access to database on DatabaseAccessor */
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the walk over its rows run under the accessor's lock; the optional reference
      // loading below runs after the lock is released.
      synchronized (accessor) {
	      ResultSet result = null;
	      try {
  	    	result = accessor.executeQuery(statement);	        
  	    } 
	      catch (final TresosDBException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return classes;
	      }
	      if (result==null) return classes;
        // Column count, so result.getLong(columns) reads the last column; for example, a join that
        // selects ID, twelve attributes and the referring ID has 14 columns and reads column 14.
        final int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
	      while (result.next()) {
	      	final IBswModuleClientServerEntry o = dbClassLoadCreateClassBswModuleClientServerEntry(tresosDB,result,attributes);
	      	if (o==null) continue;
	      	classes.add(o);
          // new Long boxes the referring ID for the pair; entities skipped as null above get no
          // pair.
          if (referingIds!=null) referingIds.add(new Pair<Long, IBswModuleClientServerEntry>(new Long(result.getLong(columns)), o));
	      }
	      result.close();
        }
      // With recurse set, each loaded entity then pulls in its three associations, which may
      // trigger further queries.
      if (recurse) {
      	for (final IBswModuleClientServerEntry o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
      	}
      }
    }
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
		return classes;
  }

	/**
	 * Convenience form of the short-name keyed loader without referring-ID collection.
	 */
	public static LinkedHashMap<String,IBswModuleClientServerEntry> dbClassLoadIdentifiableBswModuleClientServerEntry(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableBswModuleClientServerEntry(tresosDB, statement, attributes, recurse,null);
	}

	/**
	 * Same flow as the set-returning loader, but keyed by short name.
	 */
	public static LinkedHashMap<String,IBswModuleClientServerEntry> dbClassLoadIdentifiableBswModuleClientServerEntry(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswModuleClientServerEntry>> referingIds) {
		final LinkedHashMap<String,IBswModuleClientServerEntry> classes = new LinkedHashMap<String,IBswModuleClientServerEntry>();
		try {
      /* synchronize access to database on DatabaseAccessor */
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
	      ResultSet result = null;
	      try {
  	    	result = accessor.executeQuery(statement);	        
  	    } 
	      catch (final TresosDBException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return classes;
	      }
	      if (result==null) return classes;
        final int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
	      while (result.next()) {
	      	final IBswModuleClientServerEntry o = dbClassLoadCreateClassBswModuleClientServerEntry(tresosDB,result,attributes);
	      	if (o==null) continue;
	      	// A later row with the same short name replaces the earlier entity in the map while
	      	// the key keeps its first position; both rows still add a pair to referingIds.
	      	classes.put(o.getShortName(), o);
          if (referingIds!=null) referingIds.add(new Pair<Long, IBswModuleClientServerEntry>(new Long(result.getLong(columns)), o));
	      }
	      result.close();
        }
      if (recurse) {
      	for (final IBswModuleClientServerEntry o: classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
      	}
      }
    }
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
		return classes;
  }

	/**
	 * Column 1 of each row is always the ID. An entity already in the cache is returned as is,
	 * without refreshing its fields from this row; otherwise a new one is built and added to the
	 * cache. Returns null after queuing the error when the row cannot be read.
	 */
	private static IBswModuleClientServerEntry dbClassLoadCreateClassBswModuleClientServerEntry(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
      final long id = result.getLong(1);  
	    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IBswModuleClientServerEntry o = (IBswModuleClientServerEntry)accessor.getPersistentEntityCache().getEntity(BswModuleClientServerEntry.class,id);
      if (o==null) {
      	// A null attribute list means the row carries no attribute columns, so the new entity
      	// issues its own select; otherwise the attributes are read from this row.
      	if (attributes==null) {
      	  o = new BswModuleClientServerEntry(tresosDB,id);
      	}
      	else {
      		o = new BswModuleClientServerEntry(tresosDB,id,result,attributes);
      	}
	      // Registering the entity makes later loads of the same ID return this instance.
	      accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
    }
  }

  /**
   * Reloads all attributes with a query of its own.
   */
  @Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}

  /**
   * Copies shortName, isReentrant and isSynchronous from a row into this object and returns true
   * on success. With a null result or attribute list it selects its own row by m_dbId and returns
   * false when that row is missing or the query fails; otherwise it reads the caller's current
   * row. Attribute i of the list is read from column i+2, because column 1 holds the ID: with the
   * list {"shortName","isReentrant","isSynchronous"}, the values come from columns 2, 3 and 4.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId<0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    }
    if (m_tresosDB==null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    }
    /* synchronize access to database on DatabaseAccessor */
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
	    PreparedStatement stmnt;
	    // Both the result set and its column list are needed to locate values, so a missing one
	    // makes the method build the full query itself.
	    if (result==null||attributes==null) {
	    	ownQuery = true;
	      stmnt = accessor.getPreparedStatement("BswModuleClientServerEntry_selectClassSingleAttributes");
	      final String[] attrs = {"shortName","isReentrant","isSynchronous"};
	      try {
	        if (stmnt==null) {
	          stmnt = accessor.createPreparedStatement("BswModuleClientServerEntry_selectClassSingleAttributes",accessor.createSelectRowById("BSW2_BswModuleClientServerEntry","ID",null,attrs));
	        }
	        // The attribute list is replaced by the query's own column order, so the index
	        // arithmetic below matches the statement just built.
	        attributes = Arrays.asList(attrs);
	        stmnt.setLong(1,m_dbId);
	        result = accessor.executeQuery(stmnt);
	        // The statement selects by ID, so a missing first row means the entity no longer
	        // exists.
	        if (result==null||!result.next()) return false;
	      } 
	      catch (final SQLException e) {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return false;
	      }
        catch (final TresosDBException e) {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return false;
        }
	    }
    try {
      // While m_dbLoop is true, the setters' dbSave calls return at once and setShortName skips
      // the parent rename, so copying stored values does not write them back or touch the parent.
      m_dbLoop = true;
      // indexOf is zero based and column 1 is the ID, hence the +2.
      int idx = attributes.indexOf("shortName")+2;
      // A column whose reported type is Types.NULL marks the attribute invalid instead of setting
      // it.
      if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
        setShortName(result.getString(idx));
      }
      else {
        setShortNameInvalid();
      }
      idx = attributes.indexOf("isReentrant")+2;
      if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
        setIsReentrant(result.getBoolean(idx));
      }
      else {
        setIsReentrantInvalid();
      }
      idx = attributes.indexOf("isSynchronous")+2;
      if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
        setIsSynchronous(result.getBoolean(idx));
      }
      else {
        setIsSynchronousInvalid();
      }
      // Only a result set opened here is closed; a caller's result set stays open for its own row
      // loop.
      if (ownQuery) result.close();
    } 
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    }
    finally {
      // Reset in finally so a failed read does not leave saving disabled for this object.
      m_dbLoop = false;
    }
    m_customAttributes = null;  
    return true;
  }
  }

  /**
   * Loads all three associations through their shared loaded flags; with recurse false, each query
   * runs only if its flag is not yet set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadEncapsulatedEntry(false);
    dbLoadBswModuleDescriptionOfRequiredClientServerEntry(false);
    dbLoadBswModuleDescriptionOfProvidedClientServerEntry(false);
  }

  /**
   * Saves only when attached to a database and already holding a row ID, so the flag setters on a
   * detached or unsaved object change memory only.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if (m_tresosDB!=null&&m_dbId>=0) dbSave(null,DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
  	dbSave(tresosDB,DB_SAVE_BOTH);
  }

  /**
   * Writes this entity to tresosDB or, when that is null, to its current database. refs selects
   * the work: DB_SAVE_ASSOCIATIONS alone rewrites only the encapsulatedEntry link of an existing
   * row, while other values insert a new row or update the existing one. Failures are queued on
   * the database and the method returns; a transaction opened here is then rolled back in finally.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
  	// Saving is suppressed while dbLoad is copying stored values into this object.
  	if (m_dbLoop) return;
    // An entity with a row in one database cannot be saved into another.
    if (tresosDB!=null&&m_tresosDB!=null&&tresosDB!=m_tresosDB&&m_dbId>=0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    }
    // At least one bit of DB_SAVE_BOTH must be present, otherwise nothing would be saved.
    if ((refs&DB_SAVE_BOTH)==0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    }
    // An entity that already has a row is not inserted or updated again when an explicit database
    // is given, unless only the links are being saved.
    if (tresosDB!=null&&m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) return;
    // A null argument means the current database; a non-null one becomes the current database,
    // which attaches an unsaved entity.
    if (tresosDB==null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    // The parent must live in the same database, or the row would be linked across databases.
    final IEntity parentEntity = (IEntity)modelGetParent(); 
    if (parentEntity!=null&&parentEntity.dbGetTresosDB()!=tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction already open is joined rather than nested: this method begins and commits only
    // when none was open, so callers can group several saves into one commit.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // Links need an existing row to point from, so an unsaved entity is rejected here.
      if (refs==DB_SAVE_ASSOCIATIONS) {
        // update only referenced to keep relations up to date
        if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        dbSaveEncapsulatedEntry(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDescriptionOfRequiredClientServerEntry(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDescriptionOfProvidedClientServerEntry(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId<0) {
        // insert new row
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModuleClientServerEntry_insertSingleAttributes");
        try {
          if (insertSingleAttributes==null) {
            insertSingleAttributes = accessor.createPreparedStatement("BswModuleClientServerEntry_insertSingleAttributes",accessor.createInsertRow("BSW2_BswModuleClientServerEntry",null,new String[]{"shortName","isReentrant","isSynchronous"}));
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(1,getShortName());
          }
          else insertSingleAttributes.setNull(1,Types.VARCHAR);
          if (isIsReentrantValid()) {
            insertSingleAttributes.setBoolean(2,getIsReentrant());
          }
          else insertSingleAttributes.setNull(2,Types.BOOLEAN);
          if (isIsSynchronousValid()) {
            insertSingleAttributes.setBoolean(3,getIsSynchronous());
          }
          else insertSingleAttributes.setNull(3,Types.BOOLEAN);
          // Exactly one row must be inserted; any other count is queued as a failure and the
          // transaction opened here is rolled back in finally.
          if (accessor.executeUpdate(insertSingleAttributes)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
            return;
          }
          // The generated key becomes this entity's ID, which the cache and link writes below
          // need.
          m_dbId = accessor.queryId();
        } 
        catch (final TresosDBException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and the cache entry are handled only after the ID exists.
        dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
        // Links are written only when refs includes the association bit; DB_SAVE_BOTH includes it.
        if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
          // also save referenced
          dbSaveEncapsulatedEntry(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDescriptionOfRequiredClientServerEntry(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDescriptionOfProvidedClientServerEntry(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Updates the existing row with the same three parameters as the insert, plus the ID as
        // parameter 4 for the WHERE clause. An invalid attribute is stored as SQL NULL, so invalid
        // values survive a save and reload as invalid.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModuleClientServerEntry_updateSingleAttributes");
        try {
          if (updateSingleAttributes==null) {
            updateSingleAttributes = accessor.createPreparedStatement("BswModuleClientServerEntry_updateSingleAttributes",accessor.createUpdateRow("BSW2_BswModuleClientServerEntry","ID",null,new String[]{"shortName","isReentrant","isSynchronous"}));
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(1,getShortName());
          }
          else updateSingleAttributes.setNull(1,Types.VARCHAR);
          if (isIsReentrantValid()) {
            updateSingleAttributes.setBoolean(2,getIsReentrant());
          }
          else updateSingleAttributes.setNull(2,Types.BOOLEAN);
          if (isIsSynchronousValid()) {
            updateSingleAttributes.setBoolean(3,getIsSynchronous());
          }
          else updateSingleAttributes.setNull(3,Types.BOOLEAN);
          updateSingleAttributes.setLong(4,m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of BSW2_BswModuleClientServerEntry"));
            return;
          }
        } 
        catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
        }
      }
      // Reaching this point means no early return; the commit then leaves no open transaction for
      // the finally block to roll back.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally {
      // Rolls back only a transaction this call opened and did not commit, covering the early
      // returns and exceptions above.
      if (!hasTransaction&&accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Removes this entity from the database: its links are cleared first, then custom attributes,
   * then its own row, and finally it is dropped from the cache and detached (m_tresosDB null,
   * m_dbId -1). Does nothing for an entity without a row.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
    // Clearing a parent link calls dbUnset..., which calls dbDelete again. That inner call
    // finishes the whole deletion and sets m_dbId to -1, so the check below ends this outer call.
    unsetAllEncapsulatedEntry();
    unsetAllBswModuleDescriptionOfRequiredClientServerEntry();
    unsetAllBswModuleDescriptionOfProvidedClientServerEntry();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    
    // Row deletion errors are queued, and the cache removal and detaching below run even when the
    // delete failed.
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModuleClientServerEntry_removeSingleAttributes");
        if (removeSingleAttributes==null) {
          removeSingleAttributes = accessor.createPreparedStatement("BswModuleClientServerEntry_removeSingleAttributes",accessor.deleteRowById("BSW2_BswModuleClientServerEntry","ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction&&accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Link targets held in memory; they are filled lazily by the dbLoad... association methods and
   * may be null before the first load.
   */
  private IBswModuleEntry m_encapsulatedEntry = null;
  private IBswModuleDescription m_bswModuleDescriptionOfRequiredClientServerEntry = null;
  private IBswModuleDescription m_bswModuleDescriptionOfProvidedClientServerEntry = null;
  /**
   * Each flag setter stores the value, sets its validity bit and saves immediately; the save is
   * skipped unless the entity already has a row and a database.
   */
  @Override
  public synchronized void setIsReentrant(final boolean isReentrant) throws TresosDBException {
    m_isReentrant = isReentrant;
    // Example: with mask 0x2, setting isReentrant makes it 0x3.
    m_validMask |= 0x1;
    dbSave();
  }
  @Override
  public synchronized boolean getIsReentrant() {
    return m_isReentrant;
  }
  /**
   * Unlike getIsReentrant, which returns the raw field even when invalid, this throws when no
   * value is set.
   */
  @Override
  public synchronized boolean getValidIsReentrant() throws TresosDBException {
  	if (!isIsReentrantValid()) throw newInvalidQueryException("IsReentrant");
    return getIsReentrant();
  }
  /**
   * Checks only bit 0x1; the field value itself is not examined.
   */
  @Override
  public synchronized boolean isIsReentrantValid() {
    return (m_validMask&0x1)==0x1;
  }
  @Override
  public synchronized boolean isIsReentrantOptional() {
    return true;
  }
  /**
   * Clears bit 0x1 and saves, which stores SQL NULL for the column; the boolean field keeps its
   * old value.
   */
  @Override
  public synchronized void setIsReentrantInvalid() throws TresosDBException {
    m_validMask &= ~0x1;
    dbSave();
  }
  /**
   * Same pattern as setIsReentrant, using bit 0x2.
   */
  @Override
  public synchronized void setIsSynchronous(final boolean isSynchronous) throws TresosDBException {
    m_isSynchronous = isSynchronous;
    m_validMask |= 0x2;
    dbSave();
  }
  @Override
  public synchronized boolean getIsSynchronous() {
    return m_isSynchronous;
  }
  @Override
  public synchronized boolean getValidIsSynchronous() throws TresosDBException {
  	// Throws when bit 0x2 is clear.
  	if (!isIsSynchronousValid()) throw newInvalidQueryException("IsSynchronous");
    return getIsSynchronous();
  }
  @Override
  public synchronized boolean isIsSynchronousValid() {
    return (m_validMask&0x2)==0x2;
  }
  @Override
  public synchronized boolean isIsSynchronousOptional() {
    return true;
  }
  /**
   * Clears bit 0x2 and saves; for example, mask 0x3 becomes 0x1.
   */
  @Override
  public synchronized void setIsSynchronousInvalid() throws TresosDBException {
    m_validMask &= ~0x2;
    dbSave();
  }
  /**
   * Internal delegate to the public setter.
   */
  protected void setEncapsulatedEntry_(final IBswModuleEntry encapsulatedEntry) {
  	setEncapsulatedEntry(encapsulatedEntry);
  }
  /**
   * Loads and checks the reference like the public getter, then casts to the implementation class,
   * which throws ClassCastException for another IBswModuleEntry implementation.
   */
  protected BswModuleEntry getEncapsulatedEntry_() {
  	dbLoadEncapsulatedEntry(false);
    checkEncapsulatedEntry();
    return (BswModuleEntry)m_encapsulatedEntry;
  }
  /**
   * Replaces the encapsulatedEntry reference. The current value is loaded first so the identity
   * check compares against stored data. The old link column is cleared before the new one is
   * written; the write flag blocks a second write, so this order is needed. Example: moving from
   * entry A to entry B writes NULL, then B's ID.
   */
  @Override
  public void setEncapsulatedEntry(final IBswModuleEntry encapsulatedEntry) throws TresosDBException {
    dbLoadEncapsulatedEntry(false);
    if (m_encapsulatedEntry==encapsulatedEntry) return;
    checkSetEncapsulatedEntry(encapsulatedEntry);
    // dbUnsetEncapsulatedEntry also resets m_dbIsSetEncapsulatedEntry, which lets
    // dbSetEncapsulatedEntry write the new ID.
    if (m_encapsulatedEntry!=null) dbUnsetEncapsulatedEntry(m_encapsulatedEntry);
    m_encapsulatedEntry = encapsulatedEntry;
    if (m_encapsulatedEntry!=null) dbSetEncapsulatedEntry(m_encapsulatedEntry);
  }
  /**
   * Null is always allowed. A target is rejected only when both sides are attached to different
   * databases; an unattached side passes.
   */
  private void checkSetEncapsulatedEntry(final IBswModuleEntry encapsulatedEntry) throws TresosDBException {
    if (encapsulatedEntry==null) return;
    if (dbGetTresosDB()!=null&&encapsulatedEntry.dbGetTresosDB()!=null&&dbGetTresosDB()!=encapsulatedEntry.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  /**
   * Used by dbDelete to clear the link column before the row goes away.
   */
  protected void unsetAllEncapsulatedEntry() throws TresosDBException {
    setEncapsulatedEntry(null);
  }
  /**
   * Returns null when no link is stored, and also when the linked entry has since lost its row; in
   * that case checkEncapsulatedEntry clears the link first.
   */
  @Override
  public IBswModuleEntry getEncapsulatedEntry() throws TresosDBException {
    dbLoadEncapsulatedEntry(false);
    checkEncapsulatedEntry();
    return m_encapsulatedEntry;
  }
  @Override
  public IBswModuleEntry getValidEncapsulatedEntry() throws TresosDBException {
    if (!isEncapsulatedEntryValid()) throw newInvalidQueryException("EncapsulatedEntry");
    return getEncapsulatedEntry();
  }
  /**
   * True only for a non-null target after loading and the stale-target check.
   */
  @Override
  public boolean isEncapsulatedEntryValid() throws TresosDBException {
    dbLoadEncapsulatedEntry(false);
    checkEncapsulatedEntry();
    return (m_encapsulatedEntry!=null);
  }
  @Override
  public boolean isEncapsulatedEntryOptional() {
    return true;
  }
  /**
   * When this entity has a row but its target no longer does, the reference is cleared through the
   * setter so the link column is written as NULL too.
   */
  private void checkEncapsulatedEntry() throws TresosDBException {
    if (dbIsPersistent()&&m_encapsulatedEntry!=null&&!m_encapsulatedEntry.dbIsPersistent()) {
      setEncapsulatedEntry(null);
  }
  }
  private void dbSetEncapsulatedEntry(final IBswModuleEntry encapsulatedEntry) throws TresosDBException {
  	dbSetEncapsulatedEntry(encapsulatedEntry,DB_SAVE_BOTH);
  }
  /**
   * True once the link column of this row holds the current target's ID. It blocks repeated writes
   * and is reset by dbUnsetEncapsulatedEntry; the loader sets it on each entity it assigns.
   */
  private boolean m_dbIsSetEncapsulatedEntry = false;
  /**
   * Writes the target's ID into BswModuleClientServerEntry_EncapsulatedEntry_ID of this row. Does
   * nothing for an entity without a row; throws when the target has none, since there is no ID to
   * store. SQL errors are queued and leave the flag false. ref is not used in this body.
   */
  private void dbSetEncapsulatedEntry(final IBswModuleEntry encapsulatedEntry, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      /* synchronize access to database on DatabaseAccessor */
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!encapsulatedEntry.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(BswModuleClientServerEntry.class.getSimpleName(),"encapsulatedEntry",getNearestIdentifiableAsPath(),IBswModuleEntry.class.getSimpleName()));
        }
        // A link already written is not written again; dbSaveEncapsulatedEntry can run on every
        // association save without repeated updates.
        if (!m_dbIsSetEncapsulatedEntry) {
	        final long otherId = encapsulatedEntry.dbGetId();
	        PreparedStatement query = accessor.getPreparedStatement("BswModuleClientServerEntry_dbSetEncapsulatedEntry");
	        try {
	          if (query==null) {
	            query = accessor.createPreparedStatement("BswModuleClientServerEntry_dbSetEncapsulatedEntry",accessor.createUpdateRow("BSW2_BswModuleClientServerEntry","ID",null,new String[]{"BswModuleClientServerEntry_EncapsulatedEntry_ID"}));
	          }
	          query.setLong(1,otherId);
	          query.setLong(2,m_dbId);
	          // The flag is set only after the update call returns, so a failed write leaves the
	          // link eligible for another attempt.
	          dbExecuteUpdate(query);
	          m_dbIsSetEncapsulatedEntry = true;
	        }
	        catch (final SQLException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
          catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Writes NULL into the link column when this row exists and a link was written; the flag is
   * reset in every case. The argument is not used.
   */
  private void dbUnsetEncapsulatedEntry(final IBswModuleEntry encapsulatedEntry) {
    if (dbIsPersistent()&&m_dbIsSetEncapsulatedEntry) {
      /* synchronize access to database on DatabaseAccessor */
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("BswModuleClientServerEntry_dbSetEncapsulatedEntry");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("BswModuleClientServerEntry_dbSetEncapsulatedEntry",accessor.createUpdateRow("BSW2_BswModuleClientServerEntry","ID",null,new String[]{"BswModuleClientServerEntry_EncapsulatedEntry_ID"}));
          }
          // Parameter 1 is the link column and parameter 2 the row ID, matching the update
          // statement shared with dbSetEncapsulatedEntry under the same name.
          query.setNull(1,Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        }
        catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even for an entity without a row, so a later dbSetEncapsulatedEntry writes its link.
    m_dbIsSetEncapsulatedEntry = false;
  }
  /**
   * Loads the encapsulatedEntry links for every client-server entry at once with a join, and then
   * marks slot 0 of this type as loaded in the cache, so later calls return without a query unless
   * recurse is true. Each pair from the join carries the referring entry's ID and the loaded
   * target. The target is assigned to the cached entry with that ID and marked as written.
   */
  protected void dbLoadEncapsulatedEntry(final boolean recurse) {
    if (dbIsPersistent()) {
      /* synchronize access to database on DatabaseAccessor */
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
      // Slot 0 is the loaded flag for this link; slots 1 and 2 serve the required and provided
      // parent links.
      if (recurse||!cache.isLoaded(dbGetType(),0)) {
        final List<String> dbLoadAttributesEncapsulatedEntry = Arrays.asList(new String[]{"category","uuid","shortName","serviceId","isSynchronous","role","executionContext","callType","isReentrant","swServiceImplPolicy","bswEntryKind","functionPrototypeEmitter"});
        PreparedStatement query = accessor.getPreparedStatement("BswModuleClientServerEntry_dbLoadEncapsulatedEntry");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("BswModuleClientServerEntry_dbLoadEncapsulatedEntry",accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry","ID",null,"BSW2_BswModuleClientServerEntry","ID","BswModuleClientServerEntry_EncapsulatedEntry_ID",dbLoadAttributesEncapsulatedEntry.toArray(new String[dbLoadAttributesEncapsulatedEntry.size()])));
          }
          final List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
          // The join's last column is the referring client-server entry ID, collected into
          // referencedIds by the target class's loader.
          BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB,query,dbLoadAttributesEncapsulatedEntry,recurse,referencedIds);
          // Cleared first, so if this entity has no row in the join its link stays null after the
          // load.
          m_encapsulatedEntry = null;
          boolean isDbClassLoadBswModuleClientServerEntry = false;
          for (final Pair<Long, IBswModuleEntry> referencedId: referencedIds) {
            final long id = referencedId.getFirst().longValue();
            IBswModuleClientServerEntry other = (IBswModuleClientServerEntry)cache.getEntity(dbGetType(),id);
            // A referring entry not yet cached triggers one load of the whole table, at most once
            // per call, and the lookup is repeated; an ID still missing after that is skipped.
            if (other==null&&!isDbClassLoadBswModuleClientServerEntry) {
              dbClassLoadBswModuleClientServerEntry(m_tresosDB,false);
              isDbClassLoadBswModuleClientServerEntry = true;
              other = (IBswModuleClientServerEntry)cache.getEntity(dbGetType(),id);
            }
            if (other instanceof BswModuleClientServerEntry) {
              ((BswModuleClientServerEntry)other).m_encapsulatedEntry = referencedId.getLast();
              ((BswModuleClientServerEntry)other).m_dbIsSetEncapsulatedEntry = true;
            }
        }
          // Set only after the loop completes; an error queued in the catch below leaves the flag
          // unset, so the next call queries again.
          cache.setLoaded(dbGetType(),0);
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return;
        }
      }
    }   
  }
  /**
   * Writes the link for an entity with a row and a non-null target; the write flag makes repeated
   * calls no-ops.
   */
  protected void dbSaveEncapsulatedEntry(final int ref) throws TresosDBException {
    if (dbIsPersistent()&&m_encapsulatedEntry!=null) dbSetEncapsulatedEntry(m_encapsulatedEntry,ref);
  }  

  /**
   * Internal delegate to the public setter.
   */
  protected void setBswModuleDescriptionOfRequiredClientServerEntry_(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) {
  	setBswModuleDescriptionOfRequiredClientServerEntry(bswModuleDescriptionOfRequiredClientServerEntry);
  }
  /**
   * Loads the parent link and casts to the implementation class, which throws ClassCastException
   * for another IBswModuleDescription implementation.
   */
  protected BswModuleDescription getBswModuleDescriptionOfRequiredClientServerEntry_() {
  	dbLoadBswModuleDescriptionOfRequiredClientServerEntry(false);
    return (BswModuleDescription)m_bswModuleDescriptionOfRequiredClientServerEntry;
  }
  /**
   * Loads the current parent, returns when unchanged, validates the new parent and then hands over
   * to the non-recursive form.
   */
  @Override
  public void setBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) throws TresosDBException {
    dbLoadBswModuleDescriptionOfRequiredClientServerEntry(false);
    if (m_bswModuleDescriptionOfRequiredClientServerEntry==bswModuleDescriptionOfRequiredClientServerEntry) return;
    checkSetBswModuleDescriptionOfRequiredClientServerEntry(bswModuleDescriptionOfRequiredClientServerEntry);
    nonRecursiveSetBswModuleDescriptionOfRequiredClientServerEntry(bswModuleDescriptionOfRequiredClientServerEntry);
  }
  /**
   * Moves this entity between required-side parents. It is removed from the old description, then
   * either added to the new one and attached to its database, or, for null, deleted from the
   * database and detached. The description's nonRecursive methods update only that side, which
   * keeps the two sides from calling each other in a loop. Moving from one parent to another does
   * not delete the row.
   */
  public void nonRecursiveSetBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) throws TresosDBException {
    dbLoadBswModuleDescriptionOfRequiredClientServerEntry(false);
    if (m_bswModuleDescriptionOfRequiredClientServerEntry==bswModuleDescriptionOfRequiredClientServerEntry) return;
    final IBswModuleDescription old = m_bswModuleDescriptionOfRequiredClientServerEntry;
    // The old parent drops this entity from its list before the field changes.
    if (old instanceof BswModuleDescription) ((BswModuleDescription)old).nonRecursiveRemoveRequiredClientServerEntry(this);
    // Clearing the parent deletes this entity's row through dbUnset... and then detaches it from
    // the database.
    if (bswModuleDescriptionOfRequiredClientServerEntry==null) {
      m_bswModuleDescriptionOfRequiredClientServerEntry = null;
      dbUnsetBswModuleDescriptionOfRequiredClientServerEntry(old);
      dbSetTresosDB(null);
    }
    m_bswModuleDescriptionOfRequiredClientServerEntry = bswModuleDescriptionOfRequiredClientServerEntry;
    // The new parent lists this entity, and its database (possibly null) becomes this entity's
    // database before the link save runs.
    if (m_bswModuleDescriptionOfRequiredClientServerEntry!=null) {
      if (m_bswModuleDescriptionOfRequiredClientServerEntry instanceof BswModuleDescription) ((BswModuleDescription)m_bswModuleDescriptionOfRequiredClientServerEntry).nonRecursiveAddRequiredClientServerEntry(this);
      dbSetTresosDB(m_bswModuleDescriptionOfRequiredClientServerEntry.dbGetTresosDB());
      dbSetBswModuleDescriptionOfRequiredClientServerEntry(m_bswModuleDescriptionOfRequiredClientServerEntry);
    }
  }
  /**
   * Null is always allowed. Throws when the entity is attached to a database but has no parent on
   * either side, or when both sides are attached to different databases.
   */
  private void checkSetBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) throws TresosDBException {
    if (bswModuleDescriptionOfRequiredClientServerEntry==null) return;
    if (dbGetTresosDB()!=null&&!modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null&&bswModuleDescriptionOfRequiredClientServerEntry.dbGetTresosDB()!=null&&dbGetTresosDB()!=bswModuleDescriptionOfRequiredClientServerEntry.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  /**
   * Used by dbDelete; when a parent is set, this re-enters dbDelete through the null branch of the
   * non-recursive setter.
   */
  protected void unsetAllBswModuleDescriptionOfRequiredClientServerEntry() throws TresosDBException {
    setBswModuleDescriptionOfRequiredClientServerEntry(null);
  }
  @Override
  public IBswModuleDescription getBswModuleDescriptionOfRequiredClientServerEntry()throws TresosDBException {
    dbLoadBswModuleDescriptionOfRequiredClientServerEntry(false);
    return m_bswModuleDescriptionOfRequiredClientServerEntry;
  }
  @Override
  public IBswModuleDescription getValidBswModuleDescriptionOfRequiredClientServerEntry() throws TresosDBException {
    if (!isBswModuleDescriptionOfRequiredClientServerEntryValid()) throw newInvalidQueryException("BswModuleDescriptionOfRequiredClientServerEntry");
    return getBswModuleDescriptionOfRequiredClientServerEntry();
  }
  /**
   * Valid means a non-null parent on the required side after loading.
   */
  @Override
  public boolean isBswModuleDescriptionOfRequiredClientServerEntryValid() throws TresosDBException  {
    return getBswModuleDescriptionOfRequiredClientServerEntry()!=null;
  }
  @Override
  public boolean isBswModuleDescriptionOfRequiredClientServerEntryOptional() {
    return true;
  }
  private void dbSetBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) throws TresosDBException {
  	dbSetBswModuleDescriptionOfRequiredClientServerEntry(bswModuleDescriptionOfRequiredClientServerEntry,DB_SAVE_BOTH);
  }
  private void dbSetBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry, final int ref) throws TresosDBException {
  }
  /**
   * Ignores its argument and calls dbDelete, so losing the required-side parent removes this
   * entity from the database.
   */
  private void dbUnsetBswModuleDescriptionOfRequiredClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfRequiredClientServerEntry) {
  	dbDelete();
  }
  /**
   * Same join-and-distribute scheme as the encapsulatedEntry loader, using loaded slot 1 and the
   * BswModuleDescription_RequiredClientServerEntry_ID column, then calls clearShortNameCache.
   * Unlike that loader, it sets no write flag, and errors are queued as failed updates.
   */
  protected void dbLoadBswModuleDescriptionOfRequiredClientServerEntry(final boolean recurse) {
    if (dbIsPersistent()) {
      /* synchronize access to database on DatabaseAccessor */
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
      // Slot 1 shares one flag for all entities of this type, so after any entity loads it, others
      // answer from their fields.
      if (recurse||!cache.isLoaded(dbGetType(),1)) {
        final List<String> dbLoadAttributesBswModuleDescriptionOfRequiredClientServerEntry = Arrays.asList(new String[]{"category","uuid","shortName","moduleId"});
        PreparedStatement query = accessor.getPreparedStatement("BswModuleClientServerEntry_dbLoadBswModuleDescriptionOfRequiredClientServerEntry");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("BswModuleClientServerEntry_dbLoadBswModuleDescriptionOfRequiredClientServerEntry",accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription","ID",null,"BSW2_BswModuleClientServerEntry","ID","BswModuleDescription_RequiredClientServerEntry_ID",dbLoadAttributesBswModuleDescriptionOfRequiredClientServerEntry.toArray(new String[dbLoadAttributesBswModuleDescriptionOfRequiredClientServerEntry.size()])));
          }
          final List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
          BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB,query,dbLoadAttributesBswModuleDescriptionOfRequiredClientServerEntry,recurse,referencedIds);
          // Cleared first, so an entity not listed by the join reads as having no required-side
          // parent.
          m_bswModuleDescriptionOfRequiredClientServerEntry = null;
          boolean isDbClassLoadBswModuleClientServerEntry = false;
          for (final Pair<Long, IBswModuleDescription> referencedId: referencedIds) {
            final long id = referencedId.getFirst().longValue();
            IBswModuleClientServerEntry other = (IBswModuleClientServerEntry)cache.getEntity(dbGetType(),id);
            if (other==null&&!isDbClassLoadBswModuleClientServerEntry) {
              dbClassLoadBswModuleClientServerEntry(m_tresosDB,false);
              isDbClassLoadBswModuleClientServerEntry = true;
              other = (IBswModuleClientServerEntry)cache.getEntity(dbGetType(),id);
            }
            if (other instanceof BswModuleClientServerEntry) {
              ((BswModuleClientServerEntry)other).m_bswModuleDescriptionOfRequiredClientServerEntry = referencedId.getLast();
            }
        }
          // Reached only when the loop completes; an exception skips both the flag and the cache
          // clearing.
          cache.setLoaded(dbGetType(),1);
          clearShortNameCache();
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        return;
        }
      }
    }   
  }
  /**
   * Runs from dbSave for entities with a row and a required-side parent, passing ref on to the
   * two-argument method.
   */
  protected void dbSaveBswModuleDescriptionOfRequiredClientServerEntry(final int ref) throws TresosDBException {
    if (dbIsPersistent()&&m_bswModuleDescriptionOfRequiredClientServerEntry!=null) dbSetBswModuleDescriptionOfRequiredClientServerEntry(m_bswModuleDescriptionOfRequiredClientServerEntry,ref);
  }  

  /**
   * Internal delegate to the public setter for the provided side.
   */
  protected void setBswModuleDescriptionOfProvidedClientServerEntry_(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) {
  	setBswModuleDescriptionOfProvidedClientServerEntry(bswModuleDescriptionOfProvidedClientServerEntry);
  }
  protected BswModuleDescription getBswModuleDescriptionOfProvidedClientServerEntry_() {
  	dbLoadBswModuleDescriptionOfProvidedClientServerEntry(false);
    return (BswModuleDescription)m_bswModuleDescriptionOfProvidedClientServerEntry;
  }
  @Override
  public void setBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) throws TresosDBException {
    dbLoadBswModuleDescriptionOfProvidedClientServerEntry(false);
    if (m_bswModuleDescriptionOfProvidedClientServerEntry==bswModuleDescriptionOfProvidedClientServerEntry) return;
    checkSetBswModuleDescriptionOfProvidedClientServerEntry(bswModuleDescriptionOfProvidedClientServerEntry);
    nonRecursiveSetBswModuleDescriptionOfProvidedClientServerEntry(bswModuleDescriptionOfProvidedClientServerEntry);
  }
  /**
   * Provided-side counterpart of the required-side non-recursive setter, calling the description's
   * provided-side remove and add methods; null deletes the row and detaches, and a move keeps it.
   */
  public void nonRecursiveSetBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) throws TresosDBException {
    dbLoadBswModuleDescriptionOfProvidedClientServerEntry(false);
    if (m_bswModuleDescriptionOfProvidedClientServerEntry==bswModuleDescriptionOfProvidedClientServerEntry) return;
    final IBswModuleDescription old = m_bswModuleDescriptionOfProvidedClientServerEntry;
    if (old instanceof BswModuleDescription) ((BswModuleDescription)old).nonRecursiveRemoveProvidedClientServerEntry(this);
    if (bswModuleDescriptionOfProvidedClientServerEntry==null) {
      m_bswModuleDescriptionOfProvidedClientServerEntry = null;
      dbUnsetBswModuleDescriptionOfProvidedClientServerEntry(old);
      dbSetTresosDB(null);
    }
    m_bswModuleDescriptionOfProvidedClientServerEntry = bswModuleDescriptionOfProvidedClientServerEntry;
    if (m_bswModuleDescriptionOfProvidedClientServerEntry!=null) {
      if (m_bswModuleDescriptionOfProvidedClientServerEntry instanceof BswModuleDescription) ((BswModuleDescription)m_bswModuleDescriptionOfProvidedClientServerEntry).nonRecursiveAddProvidedClientServerEntry(this);
      dbSetTresosDB(m_bswModuleDescriptionOfProvidedClientServerEntry.dbGetTresosDB());
      dbSetBswModuleDescriptionOfProvidedClientServerEntry(m_bswModuleDescriptionOfProvidedClientServerEntry);
    }
  }
  /**
   * Same checks as the required side: null passes; an attached entity without a parent, or one
   * whose database differs from the target's, is rejected.
   */
  private void checkSetBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) throws TresosDBException {
    if (bswModuleDescriptionOfProvidedClientServerEntry==null) return;
    if (dbGetTresosDB()!=null&&!modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null&&bswModuleDescriptionOfProvidedClientServerEntry.dbGetTresosDB()!=null&&dbGetTresosDB()!=bswModuleDescriptionOfProvidedClientServerEntry.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  protected void unsetAllBswModuleDescriptionOfProvidedClientServerEntry() throws TresosDBException {
    setBswModuleDescriptionOfProvidedClientServerEntry(null);
  }
  @Override
  public IBswModuleDescription getBswModuleDescriptionOfProvidedClientServerEntry()throws TresosDBException {
    dbLoadBswModuleDescriptionOfProvidedClientServerEntry(false);
    return m_bswModuleDescriptionOfProvidedClientServerEntry;
  }
  @Override
  public IBswModuleDescription getValidBswModuleDescriptionOfProvidedClientServerEntry() throws TresosDBException {
    if (!isBswModuleDescriptionOfProvidedClientServerEntryValid()) throw newInvalidQueryException("BswModuleDescriptionOfProvidedClientServerEntry");
    return getBswModuleDescriptionOfProvidedClientServerEntry();
  }
  @Override
  public boolean isBswModuleDescriptionOfProvidedClientServerEntryValid() throws TresosDBException  {
    // Valid means a non-null parent on the provided side after loading.
    return getBswModuleDescriptionOfProvidedClientServerEntry()!=null;
  }
  @Override
  public boolean isBswModuleDescriptionOfProvidedClientServerEntryOptional() {
    return true;
  }
  private void dbSetBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) throws TresosDBException {
  	dbSetBswModuleDescriptionOfProvidedClientServerEntry(bswModuleDescriptionOfProvidedClientServerEntry,DB_SAVE_BOTH);
  }
  private void dbSetBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry, final int ref) throws TresosDBException {
  }
  /**
   * Ignores its argument and calls dbDelete, so losing the provided-side parent removes this
   * entity from the database.
   */
  private void dbUnsetBswModuleDescriptionOfProvidedClientServerEntry(final IBswModuleDescription bswModuleDescriptionOfProvidedClientServerEntry) {
  	dbDelete();
  }
  /**
   * Provided-side loader using loaded slot 2 and the
   * BswModuleDescription_ProvidedClientServerEntry_ID column; otherwise it matches the
   * required-side loader, including the single table-wide load for uncached IDs and the
   * clearShortNameCache call.
   */
  protected void dbLoadBswModuleDescriptionOfProvidedClientServerEntry(final boolean recurse) {
    if (dbIsPersistent()) {
      /* synchronize access to database on DatabaseAccessor */
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
      if (recurse||!cache.isLoaded(dbGetType(),2)) {
        final List<String> dbLoadAttributesBswModuleDescriptionOfProvidedClientServerEntry = Arrays.asList(new String[]{"category","uuid","shortName","moduleId"});
        PreparedStatement query = accessor.getPreparedStatement("BswModuleClientServerEntry_dbLoadBswModuleDescriptionOfProvidedClientServerEntry");
        try {
          if (query==null) {
            query = accessor.createPreparedStatement("BswModuleClientServerEntry_dbLoadBswModuleDescriptionOfProvidedClientServerEntry",accessor.createSelectIdsFromJoin("BSW2_BswModuleDescription","ID",null,"BSW2_BswModuleClientServerEntry","ID","BswModuleDescription_ProvidedClientServerEntry_ID",dbLoadAttributesBswModuleDescriptionOfProvidedClientServerEntry.toArray(new String[dbLoadAttributesBswModuleDescriptionOfProvidedClientServerEntry.size()])));
          }
          final List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
          BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB,query,dbLoadAttributesBswModuleDescriptionOfProvidedClientServerEntry,recurse,referencedIds);
          // Cleared first, so an entity missing from the join reads as having no provided-side
          // parent.
          m_bswModuleDescriptionOfProvidedClientServerEntry = null;
          boolean isDbClassLoadBswModuleClientServerEntry = false;
          for (final Pair<Long, IBswModuleDescription> referencedId: referencedIds) {
            final long id = referencedId.getFirst().longValue();
            IBswModuleClientServerEntry other = (IBswModuleClientServerEntry)cache.getEntity(dbGetType(),id);
            if (other==null&&!isDbClassLoadBswModuleClientServerEntry) {
              dbClassLoadBswModuleClientServerEntry(m_tresosDB,false);
              isDbClassLoadBswModuleClientServerEntry = true;
              other = (IBswModuleClientServerEntry)cache.getEntity(dbGetType(),id);
            }
            if (other instanceof BswModuleClientServerEntry) {
              ((BswModuleClientServerEntry)other).m_bswModuleDescriptionOfProvidedClientServerEntry = referencedId.getLast();
            }
        }
          cache.setLoaded(dbGetType(),2);
          clearShortNameCache();
        }
        catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        return;
        }
      }
    }   
  }
  protected void dbSaveBswModuleDescriptionOfProvidedClientServerEntry(final int ref) throws TresosDBException {
    if (dbIsPersistent()&&m_bswModuleDescriptionOfProvidedClientServerEntry!=null) dbSetBswModuleDescriptionOfProvidedClientServerEntry(m_bswModuleDescriptionOfProvidedClientServerEntry,ref);
  }  

  /**
   * Fixed list of the parent types accepted for this entity in the model; a new list is built on
   * each call.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
 		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IBswModuleDescription.class});
  }

	/**
	 * Checks the required side first, so an entity linked on both sides reports its required-side
	 * parent. Both getters may run their lazy loads.
	 */
	@Override
  public IClassEntity modelGetParent() {
		IClassEntity parent;
    parent = (IClassEntity)getBswModuleDescriptionOfRequiredClientServerEntry();
    if (parent!=null) return parent;
    parent = (IClassEntity)getBswModuleDescriptionOfProvidedClientServerEntry();
    if (parent!=null) return parent;
		return null;
	}

	/**
	 * Loads both parent links as a side effect when they are not cached yet.
	 */
	@Override
  public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	/**
	 * Fresh, unattached instance with no short name.
	 */
	@Override
  public IClassEntity newInstance() {
		return new BswModuleClientServerEntry();
	}

	/**
	 * Always null for this entity.
	 */
	@Override
  public String modelGetName(final IClassEntity entity) {
		return null;
	}

	/**
	 * The entity has no children: the child list methods return new empty lists, and every
	 * child-name query throws because its switch has only a default case.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
  public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
  public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
  public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

  /**
   * Any name throws CODE_INVALID_TYPE, since no child kinds exist.
   */
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  /**
   * Built lazily on first use and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;

	/**
	 * Throws for every name, since there are no child kinds.
	 */
	public Class<?> modelGetChildType(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

	/**
	 * The single reference name is encapsulatedEntry; the parent links are not exposed as
	 * references.
	 */
	@Override
  public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames==null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[]{"encapsulatedEntry"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns a list holding the encapsulatedEntry target or nothing. Each getter call runs the
	 * loaded-flag check and the stale-target check.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getEncapsulatedEntry()!=null) results.add((IClassEntity)getEncapsulatedEntry());
		return results;
	}

	/**
	 * Accepts only "encapsulatedEntry" and returns zero or one element; other names throw.
	 */
	@Override
  public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "encapsulatedEntry":
      if (getEncapsulatedEntry()!=null) results.add((IClassEntity)getEncapsulatedEntry());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
		return results;
	}

	@Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
    case "encapsulatedEntry":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

	@Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
    case "encapsulatedEntry":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

	@Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
    case "encapsulatedEntry":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  /**
   * Checks the type before the cast, so a wrong entity kind fails with CODE_INVALID_TYPE rather
   * than ClassCastException; the setter then replaces any existing target, because the reference
   * is single-valued.
   */
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "encapsulatedEntry":
      if (!(ref instanceof IBswModuleEntry)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IBswModuleEntry.class.getSimpleName());
      setEncapsulatedEntry((IBswModuleEntry)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  /**
   * Clears the reference whatever entity is passed, as long as it is an IBswModuleEntry.
   */
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "encapsulatedEntry":
      if (!(ref instanceof IBswModuleEntry)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IBswModuleEntry.class.getSimpleName());
      setEncapsulatedEntry(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
    case "encapsulatedEntry":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  private static List<String> s_modelAttributeNames = null;

  /**
   * The only reference type is IBswModuleEntry; other names throw.
   */
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    case "encapsulatedEntry":
      return IBswModuleEntry.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

	/**
	 * Order matches the columns dbLoad and dbSave use for this table; built lazily and shared as
	 * an unmodifiable list.
	 */
	@Override
  public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames==null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[]{"shortName","isReentrant","isSynchronous"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an attribute without a valid value and a single-element list
	 * otherwise; the booleans are autoboxed.
	 */
	@Override
  public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "shortName":
      if (isShortNameValid()) results.add(getShortName());
      break;
    case "isReentrant":
      if (isIsReentrantValid()) results.add(getIsReentrant());
      break;
    case "isSynchronous":
      if (isIsSynchronousValid()) results.add(getIsSynchronous());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
		return results;
  }

	/**
	 * Values in shortName, isReentrant, isSynchronous order, skipping invalid ones, so positions
	 * do not identify attributes when one is missing.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
    if (isShortNameValid()) results.add(getShortName());
    if (isIsReentrantValid()) results.add(getIsReentrant());
    if (isIsSynchronousValid()) results.add(getIsSynchronous());
		return results;
	}

	/**
	 * Casts value to the attribute's type; a wrong type throws ClassCastException, and a null
	 * Boolean throws NullPointerException when it is unboxed for the boolean setters.
	 */
	@Override
  public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
    case "shortName":
      setShortName((java.lang.String)value);
      break;
    case "isReentrant":
      setIsReentrant((java.lang.Boolean)value);
      break;
    case "isSynchronous":
      setIsSynchronous((java.lang.Boolean)value);
      break;
		default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	/**
	 * Ignores value and marks the named attribute invalid, which also saves.
	 */
	@Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
    case "shortName":
      setShortNameInvalid();
      break;
    case "isReentrant":
      setIsReentrantInvalid();
      break;
    case "isSynchronous":
      setIsSynchronousInvalid();
      break;
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	  }
	}

	@Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
    case "shortName":
      return true;
    case "isReentrant":
      return true;
    case "isSynchronous":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
	}

  /**
   * The flags report the primitive boolean type, matching the setters' parameters.
   */
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
    case "shortName":
      return String.class;
    case "isReentrant":
      return Boolean.TYPE;
    case "isSynchronous":
      return Boolean.TYPE;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  /**
   * An AbstractVerifier runs the superclass checks and then the checks for this type. A null
   * verifier adds MISSING_VERIFIER, and any other kind adds INCOMPATIBLE_VERIFIER; when status is
   * null, nothing is recorded.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
    super.verify(verifier, recursive, status);
    ((AbstractVerifier)verifier).verifyBswModuleClientServerEntry(this, status);
    }
    else if (verifier==null) {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry"));
    }
    else {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry"));
    }
  }

  /**
   * Looks up definitions by the factory's model type and this class's simple name, so entries are
   * shared by all instances.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), BswModuleClientServerEntry.class.getSimpleName());
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), BswModuleClientServerEntry.class.getSimpleName(), attributeName);
  }

  /**
   * Renames this entity and keeps its parent's name index in step. Equal names return at once.
   * Outside dbLoad, a required-side parent is renamed through first, otherwise a provided-side
   * parent, each while holding the parent's lock, so the parent's entry and this field change
   * together for threads locking the same parent. Without a parent, or during a load, only the
   * field changes.
   */
  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    // Covers both the same reference (including both null) and equal strings, so an unchanged name
    // never reaches the parent.
    if (m_shortName==shortName||(m_shortName!=null&&m_shortName.equals(shortName))) return;
    // During dbLoad the parent is skipped, so reading stored names does not trigger parent loads
    // or renames.
    if (!m_dbLoop) {
      IEntity parent = getBswModuleDescriptionOfRequiredClientServerEntry();
      if (parent!=null) {
        // A parent that is not the implementation class cannot rename its entries and is rejected
        // before any change.
        if (!(parent instanceof BswModuleDescription)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+BswModuleDescription.class.getSimpleName());
        synchronized(parent) {
          (((BswModuleDescription)parent)).renameRequiredClientServerEntry(this,shortName);
          super.setShortName(shortName);
        }
        return;
      }
      parent = getBswModuleDescriptionOfProvidedClientServerEntry();
      if (parent!=null) {
        if (!(parent instanceof BswModuleDescription)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+BswModuleDescription.class.getSimpleName());
        synchronized(parent) {
          (((BswModuleDescription)parent)).renameProvidedClientServerEntry(this,shortName);
          super.setShortName(shortName);
        }
        return;
      }
  }
    // Reached for an entity with no parent on either side, or while loading.
    super.setShortName(shortName);
  }
}
