package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticCondition extends AbstractDiagnosticCommonElement
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticCondition, IConstants, IModelElementNames {
  
  /**
   * Bit 0x01 records whether m_initValue holds a set value. It starts at 0, so InitValue is
   * invalid until setInitValue is called.
   */
  private long m_validMask = 0;

  /**
   * interns fuer das Speichern von Statuswerten
   */
  protected boolean m_initValue;

  /**
   * dbSetTresosDB ordnet das element einer TresosDB zu.
   * @param tresosDB
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Re-assigning the same TresosDB is a no-op, so the superclass registration is not repeated.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * diese Mehtode laedt alle instanzen dieser klasse und aller unterklassen aus der datenbank.
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDiagnosticCondition> dbClassLoadAbstractDiagnosticCondition(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    // The statement is looked up by name and created once on first use. Later calls reuse it.
    PreparedStatement ps = dba.getPreparedStatement("AbstractDiagnosticCondition_selectIds");

    if (null == ps) {
      PreparedStatement sql = dba.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
        "DiagnosticCommonElement_Type", null);
      ps = dba.createPreparedStatement("AbstractDiagnosticCondition_selectIds", sql);
    }

    // A null attribs list selects the (TresosDB, long) constructor for new instances.
    return dbClassLoadAbstractDiagnosticCondition(tresosDB, ps, null, recurse);
  }

  /**
   * diese Mehtode laedt die instanz mit der angegebenen id aus der datenbank.
   * @param id
   */
  public static IDiagnosticCondition dbClassLoadAbstractDiagnosticCondition(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    PreparedStatement ps = dba.createPreparedStatement("AbstractDiagnosticCondition_selectClassById", dba
      .createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
        "DiagnosticCommonElement_Type", null));

    try {
      ps.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }

    LinkedHashSet<IDiagnosticCondition> iSet = dbClassLoadAbstractDiagnosticCondition(tresosDB, ps, null, recurse);

    // Returns null when no row matched or the row's type was skipped. Otherwise it returns the
    // first loaded element.
    return iSet == null || iSet.size() <= 0 ? null : iSet.iterator().next();
  }

  /**
   * diese Mehtode laedt alle instanzen dieser klasse und aller unterklassen aus der datenbank.
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   */
  public static LinkedHashSet<IDiagnosticCondition> dbClassLoadAbstractDiagnosticCondition(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no referringIds list, so no id column is read.
    return dbClassLoadAbstractDiagnosticCondition(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * diese Mehtode laedt alle instanzen dieser klasse und aller unterklassen aus der datenbank.
   * @param tresosDB
   * @param ps
   * @param attribs
   * @param recurse
   * @param referingIds
   */
  public static LinkedHashSet<IDiagnosticCondition> dbClassLoadAbstractDiagnosticCondition(TresosDB tresosDB,
    PreparedStatement ps, List<String> attribs, boolean recurse, List<Pair<Long, IDiagnosticCondition>> referingIds) {
    LinkedHashSet<IDiagnosticCondition> classes = new LinkedHashSet<IDiagnosticCondition>();

    try {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

      // The accessor stays locked while the query runs and its rows are read. Other users of the
      // same accessor therefore cannot interleave with the shared prepared statement.
      synchronized (dba) {
        ResultSet rs = null;

        try {
          rs = dba.executeQuery(ps);
        } catch (TresosDBException ex) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));

          // A failed query returns an empty set, the same as a query with no rows. Only the queued
          // error tells them apart.
          return classes;
        }

        if (rs == null) {
          return classes;
        }

        /**
         * referenzierte IDs in die uebergebene Liste schreiben (falls vorhanden)
         */
        int id_col = ((null != referingIds) ? rs.getMetaData().getColumnCount() : -1);

        // When referingIds is given, the referring id is read from the last column of the result,
        // so the query must append it as its final column.
        while (rs.next()) {
          IDiagnosticCondition o = dbClassLoadCreateClassAbstractDiagnosticCondition(tresosDB, rs, attribs);

          if (null == o) {
            continue;
          }

          classes.add(o);

          if (null != referingIds) {
            referingIds.add(new Pair<Long, IDiagnosticCondition>(new Long(rs.getLong(id_col)), o));
          }
        }

        rs.close();
      }

      // Referenced elements load only after the accessor lock is released and the result set is
      // closed.
      if (recurse) {
        for (IDiagnosticCondition o : classes) {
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
   * diese Mehtode laedt alle instanzen dieser klasse und aller unterklassen aus der datenbank.
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   */
  public static LinkedHashMap<String, IDiagnosticCondition> dbClassLoadIdentifiableAbstractDiagnosticCondition(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractDiagnosticCondition(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * diese Mehtode laedt alle instanzen dieser klasse und aller unterklassen aus der datenbank.
   * @param tresosDB
   * @param ps
   * @param attribs
   * @param recurse
   * @param referingIds
   */
  public static LinkedHashMap<String, IDiagnosticCondition> dbClassLoadIdentifiableAbstractDiagnosticCondition(
    TresosDB tresosDB, PreparedStatement ps, List<String> attribs, boolean recurse,
    List<Pair<Long, IDiagnosticCondition>> referingIds) {
    LinkedHashMap<String, IDiagnosticCondition> classes = new LinkedHashMap<String, IDiagnosticCondition>();

    try {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

      synchronized (dba) {
        ResultSet rs = null;

        try {
          rs = dba.executeQuery(ps);
        } catch (TresosDBException ex) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));

          return classes;
        }

        if (rs == null) {
          return classes;
        }

        /**
         * referenzierte IDs in die uebergebene Liste schreiben (falls vorhanden)
         */
        int id_col = ((null != referingIds) ? rs.getMetaData().getColumnCount() : -1);

        while (rs.next()) {
          IDiagnosticCondition o = dbClassLoadCreateClassAbstractDiagnosticCondition(tresosDB, rs, attribs);

          if (null == o) {
            continue;
          }

          // Entries are keyed by short name. A later row with the same short name replaces the
          // earlier object but keeps its original position, while referingIds still receives both
          // pairs.
          classes.put(o.getShortName(), o);

          if (null != referingIds) {
            referingIds.add(new Pair<Long, IDiagnosticCondition>(new Long(rs.getLong(id_col)), o));
          }
        }

        rs.close();
      }

      if (recurse) {
        for (IDiagnosticCondition o : classes.values()) {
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
   * erzeugt ein objekt dieser klasse oder einer unterklasse basierend auf den werten eines queryergebnisses.
   * @param tresosDB
   * @param result
   * @param attributes
   * @return ein IDiagnosticCondition-objekt oder null, falls der typ nicht passt
   */
  private static IDiagnosticCondition dbClassLoadCreateClassAbstractDiagnosticCondition(TresosDB tresosDB,
    ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 must be the ID and column 2 the type name, matching the select built by
      // createSelectIds or createSelectRowById.
      long id = result.getLong(1);
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      String tp = result.getString(2);
      Class<?> type = (Class<?>) tresosDB.getFactory().getClass(tp);

      // Rows whose type is unknown to the factory, or is not a diagnostic condition, yield null,
      // and the caller skips them.
      if (type == null || !IDiagnosticCondition.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by AbstractDiagnosticCommonElement.class and the row id for every
      // subclass, so a row already loaded yields the same instance instead of a new object.
      IDiagnosticCondition o = (IDiagnosticCondition) dba.getPersistentEntityCache().getEntity(
        AbstractDiagnosticCommonElement.class, id);

      if (o == null) {
        try {
          Constructor<?> c = null;

          // Without attribs, the subclass needs a public (TresosDB, long) constructor. With
          // attribs, it needs (TresosDB, long, ResultSet, List), which reads the current row. If
          // the matching constructor is missing, the IllegalStateException below is thrown.
          if (attributes == null) {
            c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IDiagnosticCondition) c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else {
            c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticCondition) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }

          // Registering the new instance lets later loads of the same id reuse it.
          dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception ex) {
          // Reflection failures escape as an unchecked exception rather than being queued like SQL
          // errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
        }
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /**
   * dbLoadReferenced laedt die referenzierten elemente.
   * @throws TresosDBException
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
  }

  /**
   * dbDelete loescht das element aus der datenbank.
   * @throws TresosDBException
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  public void dbDelete() throws TresosDBException {
    // An element that is not persistent has no row to delete, so the method returns with nothing
    // changed.
    if (!dbIsPersistent()) {
      return;
    }

    // Sicherstellen, dass in DB/Speicher alles geloescht wurde
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Expliziten oder teilweisen Delete einleiten
    dbDeleteCustomAttributes();

    // Zu loeschendes Element in DB/Speicher loeschen
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

    // An outer transaction is joined rather than nested. Begin and commit happen only when none
    // was open.
    boolean hasTransaction = dba.hasTransaction();

    try {
      if (!hasTransaction) {
        dba.beginTransaction();
      }

      try {
        // Einfache Attribute loeschen
        PreparedStatement ps = dba.getPreparedStatement("AbstractDiagnosticCondition_removeSingleAttributes");

        if (null == ps) {
          PreparedStatement sql = dba.deleteRowById("DIA2_DiagnosticCommonElement", "ID");
          ps = dba.createPreparedStatement("AbstractDiagnosticCondition_removeSingleAttributes", sql);
        }

        ps.setLong(1, m_dbId);
        dba.executeUpdate(ps);
      } catch (TresosDBException ex2) {
        // A failed delete is queued as an error, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex2.getMessage()));
      }

      if (!hasTransaction) {
        dba.commitTransaction();
      }
    } catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    } finally {
      // This rolls back only a transaction this method opened. After a successful commit none is
      // open, so nothing is rolled back.
      if (!hasTransaction) {
        if (dba.hasTransaction()) {
          dba.rollbackTransaction();
        }
      }
    }

    // Aus Persistent-Entity-Cache loeschen
    dba.getPersistentEntityCache().removeEntity(this);

    // Element von der zugewiesenen TresosDB abmelden
    m_tresosDB = null;
    m_dbId = -1L;
  }

  /**
   * dbGetFactory liefert die factory.
   * @return die factory
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * setInitValue legt den initialwert fest. 
   * @param initValue
   * @throws TresosDBException
   */
  public synchronized void setInitValue(boolean initValue) throws TresosDBException {
    m_initValue = initValue;
    // The valid bit is set before dbSave so the saved state marks the value as present.
    m_validMask |= 0x01;
    dbSave();
  }

  /**
   * getInitValue liefert den initialwert zurueck. 
   * 
   * @return der initialwert
   */
  public synchronized boolean getInitValue() {
    return m_initValue;
  }

  /**
   * getValidInitValue liefert den initialwert zurueck. 
   * 
   * @return der initialwert
   * @throws TresosDBException if the corresponding field is invalid
   */
  public synchronized boolean getValidInitValue() throws TresosDBException {
    // Unlike getInitValue, this refuses to return the field while the valid bit is clear. For
    // example, it throws before any setInitValue call instead of returning false.
    if (isInitValueValid() == false) {
      throw newInvalidQueryException("InitValue");
    }
    return getInitValue();
  }

  /**
   * isInitValueValid prueft, ob der initialisierungswert gueltig ist. 
   * 
   * @return <code>true</code>, wenn der initialisierungswert gueltig ist, sonst
   *         <code>false</code>.
   */
  public synchronized boolean isInitValueValid() {
    return ((m_validMask & 0x01) == 0x01);
  }

  /**
   * isInitValueOptional prueft ob das feld initValue optional ist. 
   * 
   * @return ob das feld initValue optional ist
   */
  public synchronized boolean isInitValueOptional() {
    return true;
  }

  /**
   * setInitValueInvalid entfernt den status des optionalen Wertes.
   */
  public synchronized void setInitValueInvalid() throws TresosDBException {
    // Only the valid bit is cleared. m_initValue keeps its old value, so getInitValue still
    // returns it.
    m_validMask &= ~0x01;
    dbSave();
  }
  
  /**
   * getParentTypes liefert eine Liste der moeglichen Eltern-Typen.
   * 
   * @return Liste der moeglichen Eltern-Typen
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  /**
   * modelGetParent liefert den Eltern-Element.
   * 
   * @return der Eltern-Element
   */
  public IClassEntity modelGetParent() {
    // Only the ARPackage is consulted as the parent. If none is set, the result is null and
    // modelHasParent is false.
    IClassEntity parent = (IClassEntity) getARPackage();

    if (parent != null) {
      return parent;
    }

    return null;
  }

  /**
   * modelHasParent prueft ob das Element einen Eltern-Element hat.
   * 
   * @return true, wenn das Element einen Eltern-Element hat
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * verify verfikiert das element
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier instances can check this element. The common-element checks run before
    // the condition-specific ones.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier) verifier).verifyDiagnosticCondition(this, status);
    } else {
      // Without a status object, a null or incompatible verifier goes unreported.
      if (verifier == null) {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus
            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.AbstractDiagnosticCondition"));
      } else {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.AbstractDiagnosticCondition"));
      }
    }
  }
}
