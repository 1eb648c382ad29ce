# Stand-in for the app's backend REST API (/app/public/api/...), used by the tests and the start command.
# HTTPS server on 127.0.0.1, Python 3 stdlib only; data seeded from stubs/data.json into memory.
# Usage: python3 stubs/backend.py [--dir DIR] [--port PORT] [--setup-only]
import argparse
import json
import math
import os
import re
import ssl
import subprocess
import sys
import threading
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HOSTS = ["backend.example", "driver-backend.example", "portal.example", "drivers.fleet.example"]
API = "/app/public/api/"
UPLOADS = "/app/public/uploads/"
UPLOAD_URL = "https://backend.example" + UPLOADS
DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")

DB = {}                 # in-memory data, filled from data.json
LOCK = threading.Lock()  # guards DB changes
UPLOAD_DIR = ""


def setup(dir_):
    """Create cert/key, trust store and hosts file in dir_ (only the missing ones)."""
    os.makedirs(dir_, exist_ok=True)
    key, cert = os.path.join(dir_, "key.pem"), os.path.join(dir_, "cert.pem")
    store, hosts = os.path.join(dir_, "truststore.p12"), os.path.join(dir_, "hosts")
    if not (os.path.exists(key) and os.path.exists(cert)):
        san = ",".join(["DNS:" + h for h in HOSTS] + ["IP:127.0.0.1"])
        subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "3650",
                        "-keyout", key, "-out", cert, "-subj", "/CN=backend.example",
                        "-addext", "subjectAltName=" + san], check=True, capture_output=True)
    if not os.path.exists(store):
        subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stub", "-file", cert,
                        "-keystore", store, "-storetype", "PKCS12", "-storepass", "changeit"],
                       check=True, capture_output=True)
    if not os.path.exists(hosts):
        with open(hosts, "w") as f:
            f.write("127.0.0.1 " + " ".join(HOSTS) + "\n")


def load_data(upload_dir):
    """Load the seed data and create placeholder files for seed photos that are missing."""
    with open(DATA_FILE, encoding="utf-8") as f:
        data = json.load(f)
    data.pop("_comment", None)
    os.makedirs(upload_dir, exist_ok=True)
    for row in data["tasks"] + data["expenses"]:
        if row.get("img", "").startswith(UPLOAD_URL):
            path = os.path.join(upload_dir, row["img"][len(UPLOAD_URL):])
            if not os.path.exists(path):
                with open(path, "wb") as f:
                    f.write(b"\xff\xd8\xff\xe0 placeholder photo \xff\xd9")
    return data


def as_int(value):
    """Int from a JSON number or a query string; None when it is not one."""
    if isinstance(value, bool):
        return None
    if isinstance(value, int):
        return value
    if isinstance(value, str) and re.fullmatch(r"-?\d+", value.strip()):
        return int(value)
    return None


def user_exists(uid):
    return any(u["id"] == uid for u in DB["users"])


def user_activity_ids(uid):
    return {a["id"] for a in DB["activities"] if a["userid"] == uid}


def parse_multipart(content_type, body):
    """Return {name: (filename, bytes)} for a multipart/form-data body."""
    m = re.search(r'boundary="?([^";]+)"?', content_type or "")
    if not m or not content_type.startswith("multipart/form-data"):
        return {}
    parts = {}
    for chunk in (b"\r\n" + body).split(b"\r\n--" + m.group(1).encode())[1:]:
        if chunk.startswith(b"--"):
            break  # closing delimiter
        head, sep, content = chunk.partition(b"\r\n\r\n")
        if not sep:
            continue
        head = head.decode("utf-8", "replace")
        name = re.search(r'\bname="([^"]*)"', head)
        filename = re.search(r'\bfilename="([^"]*)"', head)
        if name:
            parts[name.group(1)] = (filename.group(1) if filename else "", content)
    return parts


def save_upload(filename, content):
    """Store an uploaded file under a new unique name; return its served URL."""
    ext = os.path.splitext(filename)[1].lower()
    if not re.fullmatch(r"\.[a-z0-9]{1,5}", ext):
        ext = ".jpg"
    name = uuid.uuid4().hex + ext
    with open(os.path.join(UPLOAD_DIR, name), "wb") as f:
        f.write(content)
    return UPLOAD_URL + name


class Handler(BaseHTTPRequestHandler):
    ssl_context = None  # set in main(); the TLS handshake runs in the request's own thread

    def setup(self):
        self.request = self.ssl_context.wrap_socket(self.request, server_side=True)
        super().setup()

    def send_json(self, code, obj):
        body = json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def route(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        return url.path, query

    def do_GET(self):
        path, q = self.route()
        if path.startswith(UPLOADS):
            return self.send_upload(path[len(UPLOADS):])
        if not path.startswith(API):
            return self.send_json(404, {})
        name, uid = path[len(API):], as_int(q.get("userid"))
        with LOCK:
            if name == "transfers":
                rows = [t for t in DB["transfers"] if t["userid"] == uid]
            elif name == "transfer":
                did = as_int(q.get("id"))
                rows = [t for t in DB["transfers"] if t["userid"] == uid and t["detailsId"] == did]
            elif name == "activities":
                rows = [a for a in DB["activities"] if a["userid"] == uid]
            elif name == "tasks":
                aid = as_int(q.get("activityid"))
                ok = aid in user_activity_ids(uid)
                rows = [t for t in DB["tasks"] if ok and t["activityId"] == aid]
            elif name == "vehicles":
                rows = [dict(v, isAssignedToCurrentUser=(uid is not None and v["AssignSDID"] == str(uid)))
                        for v in DB["vehicles"]]
            elif name == "expenses":
                rows = [e for e in DB["expenses"] if e["userid"] == uid]
            else:
                return self.send_json(404, {})
            self.send_json(200, rows)

    def send_upload(self, name):
        path = os.path.join(UPLOAD_DIR, name)
        if not name or "/" in name or name.startswith(".") or not os.path.isfile(path):
            return self.send_json(404, {})
        with open(path, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", "image/jpeg")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        path, q = self.route()
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if not path.startswith(API):
            return self.send_json(404, {})
        name = path[len(API):]
        handlers = {"login": self.post_login, "transfer": self.post_transfer, "check": self.post_check,
                    "vehicle": self.post_vehicle, "expense": self.post_expense, "task": self.post_task}
        if name not in handlers:
            return self.send_json(404, {})
        if name in ("expense", "task"):
            arg = parse_multipart(self.headers.get("Content-Type"), body)
        else:
            try:
                arg = json.loads(body or b"null")
            except ValueError:
                arg = None
            if not isinstance(arg, dict):
                return self.send_json(400, {})
        with LOCK:
            code, answer = handlers[name](arg, q)
        self.send_json(code, answer)

    # Each post_* returns (status code, answer object).
    def post_login(self, b, q):
        user, pw = b.get("username"), b.get("password")
        if not isinstance(user, str) or not isinstance(pw, str):
            return 400, {}
        for u in DB["users"]:
            if u["username"] == user and u["password"] == pw:
                return 201, {"username": user, "password": "", "userId": u["id"]}
        return 401, {}

    def post_transfer(self, b, q):
        did, uid, status = as_int(b.get("id")), as_int(b.get("userId")), b.get("status")
        cash, note = b.get("cashIn"), b.get("note")
        if status not in ("10", "20", "30", "40") or not isinstance(cash, str) or not isinstance(note, str):
            return 400, {}
        for t in DB["transfers"]:
            if t["detailsId"] == did and t["userid"] == uid:
                t["transferStatus"], t["finalNotes"], t["naplata"] = status, note, cash
                return 201, {"cashIn": cash, "status": status, "note": note, "id": did, "userId": uid}
        return 400, {}

    def post_check(self, b, q):
        rid, aid = as_int(b.get("requestId")), as_int(b.get("activityId"))
        for t in DB["tasks"]:
            if t["requestId"] == rid and t["activityId"] == aid and t["active"] == 1:
                t["status"] = 1 - t["status"]
                return 201, {"requestId": rid, "activityId": aid, "status": t["status"]}
        return 400, {}

    def post_vehicle(self, b, q):
        uid, vid, check = as_int(b.get("userid")), as_int(b.get("vehicleid")), b.get("check")
        if check not in ("true", "false") or uid is None or vid is None:
            return 400, {}
        for v in DB["vehicles"]:
            if v["VehicleID"] == str(vid) and v["AssignSDID"] == str(uid):
                v["Active"] = "1" if check == "true" else "0"
                v["AssignTime"] = time.strftime("%Y-%m-%d %H:%M:%S")
                return 201, {"userid": uid, "vehicleid": vid, "check": check}
        return 400, {}

    def post_expense(self, parts, q):
        uid, card, kind = as_int(q.get("userid")), as_int(q.get("card")), as_int(q.get("expense"))
        date, amount = q.get("date", "").strip(), q.get("amount", "").strip()
        try:
            amount_ok = math.isfinite(float(amount))
        except ValueError:
            amount_ok = False
        filename, content = parts.get("file", ("", b""))
        if not (user_exists(uid) and date and amount_ok and card in (0, 1)
                and kind is not None and 1 <= kind <= 35 and content):
            # refused with a 2xx other than 201: the app reads that as "check all fields"
            return 200, {"error": "check all fields"}
        row = {"id": max([e["id"] for e in DB["expenses"]], default=0) + 1, "datum": date, "action": "",
               "amount": amount, "card": str(card), "img": save_upload(filename, content),
               "expense": str(kind), "userid": uid}
        DB["expenses"].append(row)
        return 201, row

    def post_task(self, parts, q):
        uid, rid = as_int(q.get("userid")), as_int(q.get("requestid"))
        filename, content = parts.get("file", ("", b""))
        acts = user_activity_ids(uid)
        for t in DB["tasks"]:
            if t["requestId"] == rid and t["activityId"] in acts and content:
                t["img"] = save_upload(filename, content)
                return 201, t
        return 400, {}


class Server(ThreadingHTTPServer):
    allow_reuse_address = True

    def handle_error(self, request, client_address):
        # e.g. a plain TCP port probe that fails the TLS handshake: one line, no traceback
        print(f"connection from {client_address[0]} failed: {sys.exc_info()[1]}", file=sys.stderr)


def main():
    global DB, UPLOAD_DIR
    ap = argparse.ArgumentParser(description="Stand-in HTTPS backend for SmartDriver")
    ap.add_argument("--dir", default="target/stub")
    ap.add_argument("--port", type=int, default=443)
    ap.add_argument("--setup-only", action="store_true")
    args = ap.parse_args()
    setup(args.dir)
    if args.setup_only:
        return
    UPLOAD_DIR = os.path.join(args.dir, "uploads")
    DB = load_data(UPLOAD_DIR)
    server = Server(("127.0.0.1", args.port), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(os.path.join(args.dir, "cert.pem"), os.path.join(args.dir, "key.pem"))
    Handler.ssl_context = ctx
    print(f"stub backend ready on 127.0.0.1:{args.port}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
